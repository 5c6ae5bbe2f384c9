package io.micronaut.nats.jetstream;

import io.nats.client.Consumer;
import io.nats.client.JetStreamSubscription;

import java.util.Set;

import org.jspecify.annotations.NonNull;

/**
 * The running JetStream push consumers: what {@link io.micronaut.nats.ConsumerRegistry} offers for NATS consumers.
 */
public interface PushConsumerRegistry {

    /**
     * @param consumerId the consumer id
     * @return the consumer
     */
    @NonNull
    Consumer getConsumer(@NonNull String consumerId);

    /**
     * @return the ids of all push consumers
     */
    @NonNull
    Set<String> getConsumerIds();

    /**
     * @param consumerId the consumer id
     * @return the subscription of the consumer
     */
    @NonNull
    JetStreamSubscription getConsumerSubscription(@NonNull String consumerId);
}
