package io.micronaut.nats.bind;

import io.micronaut.core.bind.ArgumentBinder;
import io.nats.client.Message;

/**
 * Binds an argument of a listener method from a NATS message.
 *
 * @param <T> the type of the argument
 */
public interface NatsArgumentBinder<T> extends ArgumentBinder<T, Message> {
}
