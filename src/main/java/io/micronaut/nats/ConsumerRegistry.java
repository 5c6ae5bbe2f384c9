package io.micronaut.nats;

import io.nats.client.Consumer;
import io.nats.client.Subscription;

import java.util.Set;

import org.jspecify.annotations.NonNull;
import org.jspecify.annotations.Nullable;

/**
 * This interface represents a registry for managing Consumers and their
 * subscriptions.
 */
public interface ConsumerRegistry {
    /**
     * This method returns the Consumer registered under the given id.
     * @param consumerId the Consumer id
     * @return the Consumer
     */
    @NonNull
    Consumer getConsumer(@NonNull final String consumerId);

    /**
     * This method returns the Consumer ids of all Consumers registered.
     * @return the Consumer ids.
     */
    @NonNull
    Set<String> getConsumerIds();

    /**
     * This method returns Subscriptions associated with a Consumer.
     * @param consumerId the Consumer id
     * @return The Subscriptions
     */
    @NonNull
    Set<Subscription> getConsumerSubscription(@NonNull final String consumerId);

    /**
     * This method creates a new Subscription without associating it with a Consumer.
     * @param subject the Subject to process.
     * @param queueGroup the QueueGroup (may be null)
     * @return the new Subscription.
     */
    Subscription newSubscription(
        @NonNull final String subject,
        @Nullable final String queueGroup
    );

    /**
     * This method creates a new Subscription and associates it with a Consumer.
     * @param consumerId the Consumer id
     * @param subject the Subject to process
     * @param queueGroup the QueueGroup (may be null)
     * @return the new Subscription.
     */
    Subscription newSubscription(
        @NonNull final String consumerId,
        @NonNull final String subject,
        @Nullable final String queueGroup
    );
}
