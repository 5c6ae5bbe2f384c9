package io.micronaut.nats.exception;

import io.micronaut.messaging.exceptions.MessageListenerException;
import io.nats.client.Message;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

/**
 * Thrown when a NATS listener method fails on a message.
 */
public class NatsListenerException extends MessageListenerException {

    private final Object listener;
    private final @Nullable Message messageState;

    /**
     * @param message the description
     * @param cause what the listener threw
     * @param listener the listener bean
     * @param messageState the message it failed on
     */
    public NatsListenerException(String message, Throwable cause, Object listener, @Nullable Message messageState) {
        super(message, cause);
        this.listener = listener;
        this.messageState = messageState;
    }

    /**
     * @return the listener bean
     */
    public Object getListener() {
        return listener;
    }

    /**
     * @return the message the listener failed on
     */
    public Optional<Message> getMessageState() {
        return Optional.ofNullable(messageState);
    }
}
