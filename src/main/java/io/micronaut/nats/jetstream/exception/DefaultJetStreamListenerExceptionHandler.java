/*
 * Logs each push consumer failure at error level, together with the subject of the failed message,
 * the listener bean and the exception.
 */
package io.micronaut.nats.jetstream.exception;

import io.micronaut.context.annotation.Primary;

import jakarta.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the exceptions of the push consumers whose beans do not handle their own.
 */
@Singleton
@Primary
public class DefaultJetStreamListenerExceptionHandler implements JetStreamListenerExceptionHandler {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultJetStreamListenerExceptionHandler.class);

    @Override
    public void handle(JetStreamListenerException exception) {
        // When the exception carries no message, the subject is logged as null. The exception
        // passed after the three placeholder values is logged by SLF4J with its stack trace.
        LOG.error("Error processing a JetStream message [{}] in consumer [{}]: {}", exception.getMessageState().map(m -> m.getSubject()).orElse(null),
            exception.getListener(), exception.getMessage(), exception);
    }
}
