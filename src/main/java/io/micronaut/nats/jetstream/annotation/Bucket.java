package io.micronaut.nats.jetstream.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the key-value bucket or object store that an injection point of {@link io.nats.client.KeyValue} or
 * {@link io.nats.client.ObjectStore} receives.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface Bucket {

    /**
     * @return the name of the bucket
     */
    String value();

    /**
     * @return the name of the connection the bucket is on
     */
    String connection() default "default";
}
