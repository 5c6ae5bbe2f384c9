/*
 * Supplies the connection a message arrived on to a listener argument of type Connection;
 * NatsBinderRegistry files this binder under the type returned by argumentType.
 */
package io.micronaut.nats.bind;

import io.micronaut.core.convert.ArgumentConversionContext;
import io.micronaut.core.type.Argument;
import io.nats.client.Connection;
import io.nats.client.Message;

import jakarta.inject.Singleton;

import java.util.Optional;

/**
 * Binds a {@link Connection} argument: the connection the message came on.
 */
@Singleton
public class NatsConnectionBinder implements NatsTypeArgumentBinder<Connection> {

    @Override
    public Argument<Connection> argumentType() {
        return Argument.of(Connection.class);
    }

    @Override
    public BindingResult<Connection> bind(ArgumentConversionContext<Connection> context, Message source) {
        // The result is empty when the message reports no connection.
        return () -> Optional.ofNullable(source.getConnection());
    }
}
