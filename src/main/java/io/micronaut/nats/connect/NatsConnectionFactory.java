package io.micronaut.nats.connect;

import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.messaging.exceptions.MessagingClientException;
import io.nats.client.Connection;
import io.nats.client.Nats;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;

/**
 * Opens one NATS connection for each configured {@code nats.<name>} block; the context closes it when it stops.
 */
@Factory
public class NatsConnectionFactory {

    /**
     * @param connectionFactory the settings of the connection
     * @param executorService the executor the client runs its tasks on
     * @return the open connection
     */
    @Singleton
    @EachBean(NatsConnectionFactoryConfig.class)
    @Bean(preDestroy = "close")
    Connection connection(NatsConnectionFactoryConfig connectionFactory, @Named("consumer") ExecutorService executorService) {
        try {
            return Nats.connect(connectionFactory.toOptionsBuilder().executor(executorService).build());
        } catch (IOException | GeneralSecurityException e) {
            throw new MessagingClientException("Cannot connect to NATS as [" + connectionFactory.getName() + "]: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MessagingClientException("Interrupted while connecting to NATS as [" + connectionFactory.getName() + "]", e);
        }
    }
}
