package io.micronaut.nats.jetstream.exception;

import io.micronaut.messaging.exceptions.MessageListenerException;
import io.nats.client.Message;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

/**
 * Thrown when a JetStream push consumer method fails on a message.
 */
public class JetStreamListenerException extends MessageListenerException {

    private final Object listener;
    private final @Nullable Message messageState;

    /**
     * @param message the description
     * @param cause what the consumer method threw
     * @param listener the bean of the consumer method
     * @param messageState the message it failed on
     */
    public JetStreamListenerException(String message, Throwable cause, Object listener, @Nullable Message messageState) {
        super(message, cause);
        this.listener = listener;
        this.messageState = messageState;
    }

    /**
     * @return the bean of the consumer method
     */
    public Object getListener() {
        return listener;
    }

    /**
     * @return the message the consumer method failed on
     */
    public Optional<Message> getMessageState() {
        return Optional.ofNullable(messageState);
    }
}
