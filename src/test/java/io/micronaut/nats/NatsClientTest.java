/*
 * Exercises a NatsClient interface against a live connection. One-way sends check the encoding on
 * the wire by subscribing to their subjects directly. Request methods check that the reply reaches
 * each return style. A dispatcher set up once in start answers every request on client.length with
 * the decimal length of its text; nothing subscribes to client.nobody. All tests share the static
 * context, client and connection, and stop closes the context.
 */
package io.micronaut.nats;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.messaging.annotation.MessageBody;
import io.micronaut.nats.annotation.NatsClient;
import io.micronaut.nats.annotation.Subject;
import io.nats.client.Connection;
import io.nats.client.Dispatcher;
import io.nats.client.Message;
import io.nats.client.Subscription;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CancellationException;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class NatsClientTest {

    record Product(String name, int count) {
    }

    /**
     * Requiring spec.name keeps this client out of contexts built for other tests.
     */
    @Requires(property = "spec.name", value = "NatsClientTest")
    @NatsClient
    interface ProductClient {

        @Subject("client.text")
        void send(String text);

        @Subject("client.product")
        void send(@MessageBody Product product);

        @Subject("client.length")
        Integer length(String text);

        @Subject("client.length")
        CompletableFuture<Integer> lengthAsync(String text);

        @Subject("client.length")
        Publisher<Integer> lengthPublisher(String text);

        @Subject("client.nobody")
        String nobody(String text);
    }

    static ApplicationContext context;
    static ProductClient client;
    static Connection connection;

    @BeforeAll
    static void start() {
        context = NatsTests.context("NatsClientTest");
        client = context.getBean(ProductClient.class);
        connection = context.getBean(Connection.class);
        // Replies with the character count as UTF-8 text. For example, "hello" gets "5", which
        // length returns as the Integer 5.
        Dispatcher responder = connection.createDispatcher(message ->
            connection.publish(message.getReplyTo(), String.valueOf(new String(message.getData(), StandardCharsets.UTF_8).length()).getBytes(StandardCharsets.UTF_8)));
        responder.subscribe("client.length");
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void publishesStringsAsUtf8AndObjectsAsJson() throws Exception {
        Subscription text = connection.subscribe("client.text");
        Subscription product = connection.subscribe("client.product");
        // flush waits for the server, so both subscriptions exist before the client publishes and
        // neither message is missed.
        connection.flush(Duration.ofSeconds(1));
        client.send("grüße");
        client.send(new Product("pen", 3));
        Message received = text.nextMessage(Duration.ofSeconds(5));
        assertEquals("grüße", new String(received.getData(), StandardCharsets.UTF_8));
        received = product.nextMessage(Duration.ofSeconds(5));
        // The record arrives as a JSON object with count as a number, not a string.
        assertEquals("{\"name\":\"pen\",\"count\":3}", new String(received.getData(), StandardCharsets.UTF_8));
    }

    @Test
    void requestsAnswerTheReplyInTheReturnType() throws Exception {
        // The same responder serves the blocking, CompletableFuture and Publisher forms: "abc"
        // gives 3 and "four" gives 4.
        assertEquals(5, client.length("hello"));
        assertEquals(3, client.lengthAsync("abc").get());
        assertEquals(4, NatsTests.first(client.lengthPublisher("four")));
    }

    @Test
    void aRequestNobodyAnswersEndsInTheClientsError() {
        // With no subscriber on client.nobody, the request gets no answer, and the test expects
        // the client to surface that as CancellationException.
        assertThrows(CancellationException.class, () -> client.nobody("anyone?"));
    }
}
