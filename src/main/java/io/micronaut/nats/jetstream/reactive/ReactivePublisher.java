package io.micronaut.nats.jetstream.reactive;

import io.nats.client.JetStream;
import io.nats.client.Message;
import io.nats.client.PublishOptions;
import io.nats.client.api.PublishAck;

import java.util.concurrent.CompletableFuture;

import org.jspecify.annotations.Nullable;

/**
 * Publishes to JetStream without waiting: the answer completes when the server acknowledges the message.
 */
public class ReactivePublisher {

    private final JetStream jetStream;

    /**
     * @param jetStream the JetStream context to publish with
     */
    public ReactivePublisher(JetStream jetStream) {
        this.jetStream = jetStream;
    }

    /**
     * @param message the message
     * @param options the publish options, none when null
     * @return the acknowledgement, once it arrives
     */
    public CompletableFuture<PublishAck> publish(Message message, @Nullable PublishOptions options) {
        return jetStream.publishAsync(message, options);
    }
}
