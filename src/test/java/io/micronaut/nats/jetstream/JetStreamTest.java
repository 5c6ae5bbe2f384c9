/*
 * Checks the declarative JetStream client: an interface annotated @JetStreamClient whose methods
 * publish their argument to a subject and hand back the stream's PublishAck directly, in a
 * CompletableFuture, or through a Publisher. Streams are declared in settings and created when the
 * context starts; one context and client serve the whole class, so the stream keeps its messages
 * from test to test. Server refusals and subjects no stream captures reach the caller as a
 * RuntimeException wrapping the client's exception.
 */
package io.micronaut.nats.jetstream;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.nats.NatsTests;
import io.micronaut.nats.annotation.Subject;
import io.micronaut.nats.jetstream.annotation.JetStreamClient;
import io.nats.client.JetStreamApiException;
import io.nats.client.JetStreamManagement;
import io.nats.client.PublishOptions;
import io.nats.client.api.PublishAck;
import io.nats.client.api.StreamInfo;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JetStreamTest {

    @Requires(property = "spec.name", value = "JetStreamTest")
    @JetStreamClient
    interface OrderClient {

        /**
         * Every order variant publishes to js.orders.new, which the js.orders.> wildcard of the
         * js-orders stream captures.
         */
        @Subject("js.orders.new")
        PublishAck order(String order);

        /**
         * The PublishOptions argument is not payload; the test expects its expectedStream to be
         * applied to the publish.
         */
        @Subject("js.orders.new")
        PublishAck order(String order, PublishOptions options);

        @Subject("js.orders.new")
        CompletableFuture<PublishAck> orderAsync(String order);

        @Subject("js.orders.new")
        Publisher<PublishAck> orderPublisher(String order);

        /**
         * No declared stream covers js.nowhere, so no stream acknowledges what is published here.
         */
        @Subject("js.nowhere")
        PublishAck lost(String order);
    }

    static ApplicationContext context;
    static OrderClient client;

    @BeforeAll
    static void start() throws Exception {
        context = NatsTests.context("JetStreamTest",
            "nats.default.jetstream.streams.js-orders.subjects", List.of("js.orders.>"),
            "nats.default.jetstream.streams.js-orders.max-messages", 1000,
            "nats.default.jetstream.streams.js-audit.subjects", List.of("js.audit"),
            "nats.default.jetstream.streams.js-audit.create-or-update", true,
            "nats.default.jetstream.streams.js-audit.description", "audit trail");
        client = context.getBean(OrderClient.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void configuredStreamsExistWithTheirSettings() throws Exception {
        JetStreamManagement management = context.getBean(JetStreamManagement.class);
        assertTrue(management.getStreamNames().containsAll(List.of("js-orders", "js-audit")));
        StreamInfo orders = management.getStreamInfo("js-orders");
        assertEquals(List.of("js.orders.>"), orders.getConfiguration().getSubjects());
        assertEquals(1000, orders.getConfiguration().getMaxMsgs());
        assertEquals("audit trail", management.getStreamInfo("js-audit").getConfiguration().getDescription());
    }

    @Test
    void publishingAnswersTheAckOfTheStreamSyncAndReactively() throws Exception {
        PublishAck first = client.order("one");
        assertEquals("js-orders", first.getStream());
        PublishAck second = client.orderAsync("two").get();
        // Each publish to the same stream raises its sequence by one, so a first ack with seqno 10
        // must be followed by 11 and then 12; this holds only while nothing else writes to
        // js-orders meanwhile.
        assertEquals(first.getSeqno() + 1, second.getSeqno());
        PublishAck third = NatsTests.first(client.orderPublisher("three"));
        assertEquals(second.getSeqno() + 1, third.getSeqno());
    }

    @Test
    void publishOptionsApplyAndErrorsReachTheCaller() {
        assertEquals("js-orders", client.order("four", PublishOptions.builder().expectedStream("js-orders").build()).getStream());
        // js.orders.new is captured by js-orders, so expecting js-audit makes the server refuse
        // the publish, and the JetStreamApiException is the direct cause of what is thrown.
        RuntimeException wrongStream = assertThrows(RuntimeException.class,
            () -> client.order("five", PublishOptions.builder().expectedStream("js-audit").build()));
        assertInstanceOf(JetStreamApiException.class, wrongStream.getCause());
        // With no stream behind the subject the publish fails, and the wrapped cause is an
        // IOException rather than a server API error.
        RuntimeException lost = assertThrows(RuntimeException.class, () -> client.lost("six"));
        assertInstanceOf(IOException.class, lost.getCause());
    }
}
