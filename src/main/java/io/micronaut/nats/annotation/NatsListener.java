package io.micronaut.nats.annotation;

import io.micronaut.messaging.annotation.MessageListener;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Makes a bean a NATS listener: each method annotated with {@link Subject} receives the messages of that subject.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@MessageListener
public @interface NatsListener {

    /**
     * @return the name of the connection to subscribe on
     */
    String connection() default "default";
}
