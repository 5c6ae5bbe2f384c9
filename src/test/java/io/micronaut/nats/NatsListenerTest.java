/*
 * Drives NatsListener beans end to end through one shared context and connection. Messages go out
 * raw on the connection or through the Sender client, and the listener beans record what they
 * receive in blocking queues that the tests poll. The tests cover body decoding and extra
 * arguments, queue groups, request replies, routing of exceptions, and the ConsumerRegistry, which
 * lists the running consumers and adds subscriptions. The queues are shared between tests, so each
 * test takes out the items it caused.
 */
package io.micronaut.nats;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Replaces;
import io.micronaut.messaging.annotation.MessageBody;
import io.micronaut.nats.annotation.NatsClient;
import io.micronaut.nats.annotation.NatsListener;
import io.micronaut.nats.annotation.Subject;
import io.micronaut.nats.exception.DefaultNatsListenerExceptionHandler;
import io.micronaut.nats.exception.NatsListenerException;
import io.micronaut.nats.exception.NatsListenerExceptionHandler;
import io.nats.client.Connection;
import io.nats.client.Message;
import io.nats.client.Subscription;

import jakarta.inject.Singleton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NatsListenerTest {

    record Product(String name, int count) {
    }

    /**
     * Requiring spec.name keeps these beans out of contexts built for other tests.
     */
    @Requires(property = "spec.name", value = "NatsListenerTest")
    @NatsClient
    interface Sender {

        @Subject("listener.text")
        void text(String text);

        @Subject("listener.product")
        void product(Product product);
    }

    @Requires(property = "spec.name", value = "NatsListenerTest")
    @NatsListener
    static class Receiver {

        /**
         * received is filled by text, product and fail; queued is filled by the two queue-group
         * members.
         */
        final BlockingQueue<Object> received = new LinkedBlockingQueue<>();
        final BlockingQueue<String> queued = new LinkedBlockingQueue<>();

        /**
         * The Connection parameter is bound to the listening connection, and its status becomes
         * part of the recorded string, for example "plain@CONNECTED".
         */
        @Subject("listener.text")
        void text(String text, Connection connection) {
            received.add(text + "@" + connection.getStatus());
        }

        @Subject("listener.product")
        void product(@MessageBody Product product) {
            received.add(product);
        }

        /**
         * Both methods join queue group workers on the same subject, so the server delivers each
         * message to only one of them.
         */
        @Subject(value = "listener.queue", queue = "workers")
        void first(String text) {
            queued.add(text);
        }

        @Subject(value = "listener.queue", queue = "workers")
        void second(String text) {
            queued.add(text);
        }

        /**
         * The return value goes back as the reply to the request.
         */
        @Subject("listener.upper")
        String upper(String text) {
            return text.toUpperCase();
        }

        @Subject("listener.fail")
        void fail(String text) {
            // Only "boom" throws. Any other text is recorded, which shows that the listener still
            // receives messages after a failure.
            if (text.equals("boom")) {
                throw new IllegalStateException(text);
            }
            received.add(text);
        }
    }

    /**
     * Implementing NatsListenerExceptionHandler makes this bean receive the exceptions of its own
     * listener methods instead of the default handler.
     */
    @Requires(property = "spec.name", value = "NatsListenerTest")
    @NatsListener
    static class SelfHandlingReceiver implements NatsListenerExceptionHandler {

        final BlockingQueue<Object> handled = new LinkedBlockingQueue<>();

        @Subject("listener.self")
        void fail(String text) {
            throw new IllegalArgumentException(text);
        }

        @Override
        public void handle(NatsListenerException exception) {
            handled.add(exception.getCause().getMessage() + "@" + exception.getMessageState().orElseThrow().getSubject());
        }
    }

    /**
     * Replaces the default handler in this context so that the failures of Receiver can be
     * inspected, while super.handle still does the default handling.
     */
    @Requires(property = "spec.name", value = "NatsListenerTest")
    @Replaces(DefaultNatsListenerExceptionHandler.class)
    @Primary
    @Singleton
    static class RecordingHandler extends DefaultNatsListenerExceptionHandler {

        final BlockingQueue<NatsListenerException> handled = new LinkedBlockingQueue<>();

        @Override
        public void handle(NatsListenerException exception) {
            handled.add(exception);
            super.handle(exception);
        }
    }

    static ApplicationContext context;
    static Connection connection;
    static Receiver receiver;

    @BeforeAll
    static void start() throws Exception {
        context = NatsTests.context("NatsListenerTest");
        connection = context.getBean(Connection.class);
        receiver = context.getBean(Receiver.class);
        // flush lets the server register the listeners' subscriptions before any test publishes.
        connection.flush(Duration.ofSeconds(1));
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    private static void publish(String subject, String data) {
        connection.publish(subject, data.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void receivesStringsAndObjectsFromPlainConnectionsAndClients() throws Exception {
        Sender sender = context.getBean(Sender.class);
        publish("listener.text", "plain");
        assertEquals("plain@CONNECTED", NatsTests.next(receiver.received));
        // Raw JSON from a plain connection decodes into the record, and records compare by value.
        publish("listener.product", "{\"name\":\"ink\",\"count\":2}");
        assertEquals(new Product("ink", 2), NatsTests.next(receiver.received));
        sender.text("client");
        assertEquals("client@CONNECTED", NatsTests.next(receiver.received));
        sender.product(new Product("pad", 7));
        assertEquals(new Product("pad", 7), NatsTests.next(receiver.received));
    }

    @Test
    void aQueueGroupGetsEachMessageOnce() throws Exception {
        for (int i = 0; i < 20; i++) {
            publish("listener.queue", "m" + i);
        }
        Set<String> seen = new java.util.HashSet<>();
        for (int i = 0; i < 20; i++) {
            seen.add(NatsTests.next(receiver.queued));
        }
        // Twenty distinct bodies were sent, so a set of size 20 means none was seen twice. The 500
        // ms poll that follows, finding nothing, means no extra copy arrived.
        assertEquals(20, seen.size());
        assertNull(receiver.queued.poll(500, java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    @Test
    void aRequestGetsTheReturnValueAsReply() throws Exception {
        // A plain request with a five-second timeout; the return value of upper comes back as the
        // reply data.
        Message reply = connection.request("listener.upper", "shout".getBytes(StandardCharsets.UTF_8), Duration.ofSeconds(5));
        assertEquals("SHOUT", new String(reply.getData(), StandardCharsets.UTF_8));
    }

    @Test
    void exceptionsReachTheBeansOwnHandlerElseTheDefaultOneAndListeningGoesOn() throws Exception {
        publish("listener.self", "oops");
        // The bean's own handler gets this failure, and the default handler does not.
        assertEquals("oops@listener.self", NatsTests.next(context.getBean(SelfHandlingReceiver.class).handled));

        RecordingHandler handler = context.getBean(RecordingHandler.class);
        publish("listener.fail", "boom");
        NatsListenerException exception = NatsTests.next(handler.handled);
        // The exception carries the very bean that failed as its listener, and the thrown
        // exception as its cause.
        assertSame(receiver, exception.getListener());
        assertEquals("boom", exception.getCause().getMessage());
        // A later message on the same subject is still delivered, so the failure did not end the
        // subscription.
        publish("listener.fail", "next");
        assertEquals("next", NatsTests.next(receiver.received));
    }

    @Test
    void theRegistryHoldsTheRunningConsumersAndMakesSubscriptions() throws Exception {
        ConsumerRegistry registry = context.getBean(ConsumerRegistry.class);
        // A listener's consumer id is its simple class name and its method name joined by #.
        assertTrue(registry.getConsumerIds().contains("Receiver#upper"));
        // getConsumerSubscription gives a collection. The one subscription of upper is on its
        // subject, and its dispatcher is the registered consumer itself.
        Subscription subscription = registry.getConsumerSubscription("Receiver#upper").iterator().next();
        assertEquals("listener.upper", subscription.getSubject());
        assertSame(registry.getConsumer("Receiver#upper"), subscription.getDispatcher());

        // Given only a subject and null, newSubscription makes a subscription outside any
        // listener, which the test reads with nextMessage.
        Subscription plain = registry.newSubscription("listener.plain", null);
        connection.flush(Duration.ofSeconds(1));
        publish("listener.plain", "hi");
        assertEquals("hi", new String(plain.nextMessage(Duration.ofSeconds(5)).getData(), StandardCharsets.UTF_8));

        // Naming the consumer id Receiver#text adds subject listener.more to that consumer, so
        // method text handles it too. Its subscriptions grow from one to two.
        registry.newSubscription("Receiver#text", "listener.more", null);
        connection.flush(Duration.ofSeconds(1));
        publish("listener.more", "extra");
        assertEquals("extra@CONNECTED", NatsTests.next(receiver.received));
        assertEquals(2, registry.getConsumerSubscription("Receiver#text").size());
    }
}
