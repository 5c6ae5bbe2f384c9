package io.micronaut.nats.serdes;

import io.micronaut.core.type.Argument;
import io.nats.client.Message;

import org.jspecify.annotations.Nullable;

/**
 * Turns a body into the data of a NATS message, and the data of a message back into a body.
 *
 * @param <T> the type of the body
 */
public interface NatsMessageSerDes<T> {

    /**
     * @param message the message
     * @param type the type to read its data into
     * @return the body
     */
    @Nullable T deserialize(Message message, Argument<T> type);

    /**
     * @param data the body
     * @return the data of the message
     */
    byte @Nullable [] serialize(@Nullable T data);
}
