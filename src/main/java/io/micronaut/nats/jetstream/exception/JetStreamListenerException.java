package io.micronaut.nats.jetstream.exception;

import io.micronaut.nats.exception.NatsListenerException;
import io.nats.client.Message;

import org.jspecify.annotations.Nullable;

/**
 * Thrown when a JetStream push consumer method fails on a message.
 */
public class JetStreamListenerException extends NatsListenerException {

    /**
     * @param message the description
     * @param cause what the consumer method threw
     * @param listener the bean of the consumer method
     * @param messageState the message it failed on
     */
    public JetStreamListenerException(String message, Throwable cause, Object listener, @Nullable Message messageState) {
        super(message, cause, listener, messageState);
    }
}
