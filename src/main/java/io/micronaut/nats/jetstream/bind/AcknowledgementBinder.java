/*
 * Binds an Acknowledgement-typed argument of a push consumer method to the JetStream Message being
 * handled. bind wraps that message in a NatsAcknowledgement whose four answers forward to the
 * message's own ack, nak, inProgress and term. Subclasses reuse bind unchanged and only declare a
 * different argumentType.
 */
package io.micronaut.nats.jetstream.bind;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.convert.ArgumentConversionContext;
import io.micronaut.core.type.Argument;
import io.micronaut.messaging.Acknowledgement;
import io.micronaut.nats.bind.NatsTypeArgumentBinder;
import io.nats.client.Message;

import jakarta.inject.Singleton;

import java.util.Optional;

/**
 * Binds an {@link Acknowledgement} argument of a push consumer method to the JetStream message.
 *
 * @param <T> the type of the argument
 */
@Singleton
@Internal
public class AcknowledgementBinder<T extends Acknowledgement> implements NatsTypeArgumentBinder<T> {

    @SuppressWarnings("unchecked")
    @Override
    public Argument<T> argumentType() {
        return (Argument<T>) Argument.of(Acknowledgement.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public BindingResult<T> bind(ArgumentConversionContext<T> context, Message source) {
        // A new wrapper is made on each bind, so each argument answers only for the message it was
        // bound with.
        NatsAcknowledgement acknowledgement = new NatsAcknowledgement() {
            @Override
            public void ack() {
                source.ack();
            }

            @Override
            public void nack() {
                source.nak();
            }

            @Override
            public void inProgress() {
                source.inProgress();
            }

            @Override
            public void term() {
                source.term();
            }
        };
        // The result is always present. The unchecked cast holds when T is Acknowledgement or
        // NatsAcknowledgement, since the wrapper implements both.
        return () -> Optional.of((T) acknowledgement);
    }
}
