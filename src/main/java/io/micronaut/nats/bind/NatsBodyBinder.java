package io.micronaut.nats.bind;

import io.micronaut.core.convert.ArgumentConversionContext;
import io.micronaut.messaging.annotation.MessageBody;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;
import io.nats.client.Message;

import jakarta.inject.Singleton;

import java.util.Optional;

/**
 * Binds a {@link MessageBody} argument: the data of the message, read into the argument's type.
 */
@Singleton
public class NatsBodyBinder implements NatsAnnotatedArgumentBinder<MessageBody> {

    private final NatsMessageSerDesRegistry serDesRegistry;

    /**
     * @param serDesRegistry the serdes of the bodies
     */
    public NatsBodyBinder(NatsMessageSerDesRegistry serDesRegistry) {
        this.serDesRegistry = serDesRegistry;
    }

    @Override
    public Class<MessageBody> getAnnotationType() {
        return MessageBody.class;
    }

    @Override
    public BindingResult<Object> bind(ArgumentConversionContext<Object> context, Message source) {
        Object body = serDesRegistry.findSerdes(context.getArgument()).deserialize(source, context.getArgument());
        return () -> Optional.ofNullable(body);
    }
}
