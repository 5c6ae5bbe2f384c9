package io.micronaut.nats.annotation;

import io.micronaut.context.annotation.Executable;
import io.micronaut.messaging.annotation.MessageMapping;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The subject that a client method publishes to, or that a listener method receives from.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MessageMapping
@Executable(processOnStartup = true)
public @interface Subject {

    /**
     * @return the subject
     */
    String value();

    /**
     * @return the queue group a listener method joins, none when empty
     */
    String queue() default "";
}
