package io.micronaut.nats.annotation;

import io.micronaut.aop.Introduction;

import jakarta.inject.Singleton;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Makes an interface a NATS client: each method annotated with {@link Subject} publishes its body to that subject.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Introduction
@Singleton
public @interface NatsClient {

    /**
     * @return the name of the connection to publish on
     */
    String connection() default "default";
}
