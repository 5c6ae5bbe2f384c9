package io.micronaut.nats.executor;

import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import io.micronaut.scheduling.executor.ExecutorConfiguration;
import io.micronaut.scheduling.executor.ExecutorType;
import io.micronaut.scheduling.executor.UserExecutorConfiguration;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

/**
 * The "consumer" executor that the NATS connections run on, unless {@code micronaut.executors.consumer} configures it.
 */
@Factory
@Requires(missingProperty = "micronaut.executors.consumer")
public class ConsumerExecutorServiceConfig {

    /**
     * @return the configuration of the "consumer" executor
     */
    @Singleton
    @Bean
    @Named("consumer")
    ExecutorConfiguration configuration() {
        return UserExecutorConfiguration.of("consumer", ExecutorType.CACHED);
    }
}
