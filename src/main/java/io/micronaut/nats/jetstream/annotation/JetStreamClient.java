package io.micronaut.nats.jetstream.annotation;

import io.micronaut.aop.Introduction;

import jakarta.inject.Singleton;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Makes an interface a JetStream client: each method annotated with {@link io.micronaut.nats.annotation.Subject}
 * publishes its body to JetStream and answers the {@link io.nats.client.api.PublishAck}.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Introduction
@Singleton
public @interface JetStreamClient {

    /**
     * @return the name of the connection to publish on
     */
    String connection() default "default";
}
