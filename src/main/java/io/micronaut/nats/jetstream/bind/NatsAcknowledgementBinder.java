package io.micronaut.nats.jetstream.bind;

import io.micronaut.core.type.Argument;

import jakarta.inject.Singleton;

/**
 * Binds a {@link NatsAcknowledgement} argument of a push consumer method to the JetStream message.
 */
@Singleton
public class NatsAcknowledgementBinder extends AcknowledgementBinder<NatsAcknowledgement> {

    @Override
    public Argument<NatsAcknowledgement> argumentType() {
        return Argument.of(NatsAcknowledgement.class);
    }
}
