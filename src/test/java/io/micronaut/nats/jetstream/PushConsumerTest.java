/*
 * Checks @PushConsumer listener methods on one stream, push-events, which takes every subject
 * under push.events: acknowledgement when a method returns, manual ack and nack through an
 * argument, routing of a thrown exception to the bean's own JetStreamListenerExceptionHandler, and
 * the PushConsumerRegistry that tracks running consumers. The listener records what it receives in
 * concurrent queues, and tests wait on them with NatsTests.next, which returns null after five
 * seconds, so a missing delivery shows as a mismatch against null. One context and one listener
 * bean serve all tests in the class.
 */
package io.micronaut.nats.jetstream;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.messaging.Acknowledgement;
import io.micronaut.nats.NatsTests;
import io.micronaut.nats.annotation.NatsListener;
import io.micronaut.nats.annotation.Subject;
import io.micronaut.nats.jetstream.annotation.JetStreamClient;
import io.micronaut.nats.jetstream.annotation.PushConsumer;
import io.micronaut.nats.jetstream.bind.NatsAcknowledgement;
import io.micronaut.nats.jetstream.exception.JetStreamListenerException;
import io.micronaut.nats.jetstream.exception.JetStreamListenerExceptionHandler;
import io.nats.client.JetStream;
import io.nats.client.JetStreamSubscription;
import io.nats.client.api.PublishAck;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class PushConsumerTest {

    @Requires(property = "spec.name", value = "PushConsumerTest")
    @JetStreamClient
    interface EventClient {

        @Subject("push.events.auto")
        PublishAck auto(String event);
    }

    /**
     * The bean is its own exception handler; the tests expect failures of its listener methods to
     * reach handle.
     */
    @Requires(property = "spec.name", value = "PushConsumerTest")
    @NatsListener
    static class EventConsumer implements JetStreamListenerExceptionHandler {

        final BlockingQueue<String> received = new LinkedBlockingQueue<>();
        final BlockingQueue<String> acknowledged = new LinkedBlockingQueue<>();
        /**
         * Remembers which events were already nacked once, so the redelivered copy is acked
         * instead; a concurrent set because deliveries arrive on client threads, not the test
         * thread.
         */
        final Set<String> nacked = ConcurrentHashMap.newKeySet();
        final BlockingQueue<String> failing = new LinkedBlockingQueue<>();
        final BlockingQueue<String> handled = new LinkedBlockingQueue<>();

        /**
         * Only this consumer has a durable name, which becomes its registry id; the others are
         * registered under class name and method name joined by #.
         */
        @PushConsumer(value = "push-events", subject = "push.events.auto", durable = "auto-consumer")
        void auto(String event) {
            received.add("auto:" + event);
        }

        @PushConsumer(value = "push-events", subject = "push.events.failing")
        void failing(String event) {
            if (event.equals("bad")) {
                // Thrown only for the event bad, so later events on the same consumer must still
                // be delivered.
                throw new IllegalStateException(event);
            }
            failing.add("failing:" + event);
        }

        @PushConsumer(value = "push-events", subject = "push.events.manual")
        void manual(String event, NatsAcknowledgement acknowledgement) {
            // Set.add is true only the first time an event is seen, so the first delivery of retry
            // is nacked and the redelivery acked, giving nack:retry then ack:retry.
            if (nacked.add(event)) {
                acknowledged.add("nack:" + event);
                acknowledgement.nack();
            } else {
                acknowledged.add("ack:" + event);
                acknowledgement.ack();
            }
        }

        @PushConsumer(value = "push-events", subject = "push.events.plain")
        void plain(String event, Acknowledgement acknowledgement) {
            acknowledged.add("plain:" + event);
            acknowledgement.ack();
        }

        @Override
        public void handle(JetStreamListenerException exception) {
            // The cause is the IllegalStateException thrown by failing, whose message is the event
            // text, here bad.
            handled.add(exception.getCause().getMessage());
        }
    }

    static ApplicationContext context;
    static EventConsumer consumer;

    @BeforeAll
    static void start() {
        context = NatsTests.context("PushConsumerTest",
            "nats.default.jetstream.streams.push-events.subjects", List.of("push.events.>"));
        consumer = context.getBean(EventConsumer.class);
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    private static void publish(String subject, String data) throws Exception {
        // Publishes through the JetStream bean directly, so the consumer is also fed by messages
        // that did not go through the declarative client.
        context.getBean(JetStream.class).publish(subject, data.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void messagesReachTheMethodAndAreAckedWhenItReturns() throws Exception {
        context.getBean(EventClient.class).auto("from-client");
        publish("push.events.auto", "from-jnats");
        assertEquals("auto:from-client", NatsTests.next(consumer.received));
        assertEquals("auto:from-jnats", NatsTests.next(consumer.received));
        JetStreamSubscription subscription = context.getBean(PushConsumerRegistry.class).getConsumerSubscription("auto-consumer");
        // The short sleep lets both acks reach the server before consumer info is read, after
        // which neither pending acks nor pending messages may remain.
        Thread.sleep(200);
        assertEquals(0, subscription.getConsumerInfo().getNumAckPending());
        assertEquals(0, subscription.getConsumerInfo().getNumPending());
    }

    @Test
    void aNackedMessageComesBackAndAnAcknowledgementArgumentAnswersItself() throws Exception {
        publish("push.events.manual", "retry");
        assertEquals("nack:retry", NatsTests.next(consumer.acknowledged));
        // The nacked message is redelivered to the same method, this time taking the ack branch.
        assertEquals("ack:retry", NatsTests.next(consumer.acknowledged));
        publish("push.events.plain", "once");
        assertEquals("plain:once", NatsTests.next(consumer.acknowledged));
    }

    @Test
    void aThrowingMethodReachesItsHandlerAndTheConsumerGoesOn() throws Exception {
        publish("push.events.failing", "bad");
        assertEquals("bad", NatsTests.next(consumer.handled));
        publish("push.events.failing", "good");
        assertEquals("failing:good", NatsTests.next(consumer.failing));
    }

    @Test
    void theRegistryHoldsTheRunningConsumers() throws Exception {
        PushConsumerRegistry registry = context.getBean(PushConsumerRegistry.class);
        // Four consumers in all: the durable one under its own name and the other three under
        // class#method ids.
        assertEquals(Set.of("auto-consumer", "EventConsumer#failing", "EventConsumer#manual", "EventConsumer#plain"), registry.getConsumerIds());
        JetStreamSubscription subscription = registry.getConsumerSubscription("EventConsumer#manual");
        // The consumer the registry holds under an id is the dispatcher that delivers that
        // subscription's messages.
        assertSame(registry.getConsumer("EventConsumer#manual"), subscription.getDispatcher());
        // The consumer's filter subject is the subject from the annotation, so each method
        // receives only its own part of push-events.
        assertEquals("push.events.manual", subscription.getConsumerInfo().getConsumerConfiguration().getFilterSubject());
    }
}
