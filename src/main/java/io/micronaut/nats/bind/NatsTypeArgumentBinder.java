package io.micronaut.nats.bind;

import io.micronaut.core.bind.TypeArgumentBinder;
import io.nats.client.Message;

/**
 * Binds the arguments of a type.
 *
 * @param <T> the type
 */
public interface NatsTypeArgumentBinder<T> extends TypeArgumentBinder<T, Message>, NatsArgumentBinder<T> {
}
