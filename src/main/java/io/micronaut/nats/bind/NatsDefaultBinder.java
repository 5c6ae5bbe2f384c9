package io.micronaut.nats.bind;

import io.micronaut.core.convert.ArgumentConversionContext;
import io.nats.client.Message;

import jakarta.inject.Singleton;

/**
 * Binds an argument that no other binder takes: it is the body.
 */
@Singleton
public class NatsDefaultBinder implements NatsArgumentBinder<Object> {

    private final NatsBodyBinder bodyBinder;

    /**
     * @param bodyBinder the binder of bodies
     */
    public NatsDefaultBinder(NatsBodyBinder bodyBinder) {
        this.bodyBinder = bodyBinder;
    }

    @Override
    public BindingResult<Object> bind(ArgumentConversionContext<Object> context, Message source) {
        return bodyBinder.bind(context, source);
    }
}
