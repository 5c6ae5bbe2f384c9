package io.micronaut.nats.jetstream.annotation;

import io.micronaut.context.annotation.Executable;
import io.micronaut.messaging.annotation.MessageMapping;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Subscribes a method as a JetStream push consumer of a stream.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@MessageMapping
@Executable(processOnStartup = true)
public @interface PushConsumer {

    /**
     * @return the stream
     */
    String value();

    /**
     * @return the subject the consumer filters on
     */
    String subject();

    /**
     * @return the durable name of the consumer, none when empty
     */
    String durable() default "";
}
