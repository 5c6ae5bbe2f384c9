/*
 * Sends the command-line text through each messaging feature in turn and prints what comes back: a
 * plain publish that the listener queues, a request that the listener answers with the text's
 * length, a JetStream publish that the push consumer queues, a key-value put and get, an object
 * store put and get, and one read of the NATS health indicator. Listener holds the shared state:
 * its receive and read methods both add to one queue, and main polls that queue once after each
 * publish. Everything runs inside one application context, which is closed when main ends.
 */
package example;

import io.micronaut.context.ApplicationContext;
import io.micronaut.management.health.indicator.HealthResult;
import io.micronaut.nats.annotation.NatsClient;
import io.micronaut.nats.annotation.NatsListener;
import io.micronaut.nats.annotation.Subject;
import io.micronaut.nats.health.NatsHealthIndicator;
import io.micronaut.nats.jetstream.annotation.Bucket;
import io.micronaut.nats.jetstream.annotation.JetStreamClient;
import io.micronaut.nats.jetstream.annotation.PushConsumer;
import io.nats.client.KeyValue;
import io.nats.client.ObjectStore;
import io.nats.client.api.PublishAck;

import jakarta.inject.Singleton;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Runs each job of the library once on the text given on the command line, and prints what came back.
 */
public class Application {

    @NatsClient
    interface Texts {

        @Subject("example.text")
        void send(String text);

        /**
         * main prints the returned value as the reply; Listener.length, on the same subject,
         * computes it.
         */
        @Subject("example.length")
        Integer length(String text);
    }

    /**
     * The returned PublishAck carries the stream name and sequence number that main prints.
     */
    @JetStreamClient
    interface Journal {

        @Subject("example.journal")
        PublishAck write(String text);
    }

    @NatsListener
    static class Listener {

        /**
         * One thread-safe queue is fed by both receive and read, so main's first poll expects the
         * plain message and its second poll expects the JetStream one.
         */
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        @Subject("example.text")
        void receive(String text) {
            received.add(text);
        }

        @Subject("example.length")
        Integer length(String text) {
            return text.length();
        }

        /**
         * Adds to the same queue as receive, which is why main polls the queue a second time after
         * the JetStream write.
         */
        @PushConsumer(value = "example-journal", subject = "example.journal")
        void read(String text) {
            received.add(text);
        }
    }

    @Singleton
    static class Stores {

        final KeyValue settings;
        final ObjectStore files;

        /**
         * Both stores are injected by bucket name, and main uses the fields directly.
         */
        Stores(@Bucket("example-settings") KeyValue settings, @Bucket("example-files") ObjectStore files) {
            this.settings = settings;
            this.files = files;
        }
    }

    public static void main(String[] args) throws Exception {
        // For arguments hello and world the text is "hello world"; with no arguments it is the
        // empty string.
        String text = String.join(" ", args);
        // Closing the context at the end of the block stops its beans, including the connections.
        try (ApplicationContext context = ApplicationContext.run()) {
            Listener listener = context.getBean(Listener.class);
            Texts texts = context.getBean(Texts.class);
            texts.send(text);
            // poll returns null if nothing arrives within five seconds, and then "null" is
            // printed.
            System.out.println("@NatsClient published [" + text + "], @NatsListener received [" + listener.received.poll(5, TimeUnit.SECONDS) + "]");
            // For "hello world" the reply is 11.
            System.out.println("Request [" + text + "], reply (its length): " + texts.length(text));

            PublishAck ack = context.getBean(Journal.class).write(text);
            System.out.println("@JetStreamClient published [" + text + "], ack: stream " + ack.getStream() + ", sequence " + ack.getSeqno()
                + "; @PushConsumer received [" + listener.received.poll(5, TimeUnit.SECONDS) + "]");

            Stores stores = context.getBean(Stores.class);
            stores.settings.put("text", text);
            System.out.println("Key-value put [" + text + "], get: [" + stores.settings.get("text").getValueAsString() + "]");
            // The object is stored as the text's UTF-8 bytes; get at 104 writes them back into the
            // buffer, which is decoded as UTF-8 again.
            stores.files.put("text", new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
            ByteArrayOutputStream object = new ByteArrayOutputStream();
            stores.files.get("text", object);
            System.out.println("Object store put [" + text + "], get: [" + object.toString(StandardCharsets.UTF_8) + "]");

            // getResult is a Publisher, so first waits for its single result.
            HealthResult health = first(context.getBean(NatsHealthIndicator.class).getResult());
            System.out.println("Health: " + health.getName() + " " + health.getStatus() + " " + health.getDetails());
        }
    }

    /**
     * Returns the publisher's first element, or throws if none comes.
     */
    private static <T> T first(Publisher<T> publisher) throws Exception {
        CompletableFuture<T> first = new CompletableFuture<>();
        publisher.subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                // Only one element is requested, because only the first one is used.
                subscription.request(1);
            }

            @Override
            public void onNext(T element) {
                first.complete(element);
            }

            @Override
            public void onError(Throwable error) {
                first.completeExceptionally(error);
            }

            // Completion without an element leaves the future pending, so get below times out.
            @Override
            public void onComplete() {
            }
        });
        // Throws TimeoutException after five seconds, or ExecutionException wrapping whatever
        // onError received.
        return first.get(5, TimeUnit.SECONDS);
    }
}
