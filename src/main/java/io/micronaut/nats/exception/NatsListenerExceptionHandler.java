package io.micronaut.nats.exception;

import io.micronaut.core.exceptions.ExceptionHandler;

/**
 * Handles the exceptions of NATS listener methods; a listener bean that implements it handles its own.
 */
public interface NatsListenerExceptionHandler extends ExceptionHandler<NatsListenerException> {
}
