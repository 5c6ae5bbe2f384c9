package io.micronaut.nats.jetstream.exception;

import io.micronaut.core.exceptions.ExceptionHandler;

/**
 * Interface to define behavior for Exception handlers thrown by NATS JetStream consumers.
 */
public interface JetStreamListenerExceptionHandler extends ExceptionHandler<JetStreamListenerException> {
}
