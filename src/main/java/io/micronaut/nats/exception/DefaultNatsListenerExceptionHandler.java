/*
 * Logs, at error level, any NatsListenerException handed to it, together with the subject of the
 * message and the listener bean; @Primary makes it the handler chosen when several exist.
 */
package io.micronaut.nats.exception;

import io.micronaut.context.annotation.Primary;

import jakarta.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the exceptions of the NATS listeners that do not handle their own.
 */
@Singleton
@Primary
public class DefaultNatsListenerExceptionHandler implements NatsListenerExceptionHandler {

    private static final Logger LOG = LoggerFactory.getLogger(DefaultNatsListenerExceptionHandler.class);

    @Override
    public void handle(NatsListenerException exception) {
        // The subject is null when the exception carries no message; the exception is passed after
        // the three placeholders, so SLF4J logs its stack trace.
        LOG.error("Error processing a NATS message [{}] in listener [{}]: {}", exception.getMessageState().map(m -> m.getSubject()).orElse(null),
            exception.getListener(), exception.getMessage(), exception);
    }
}
