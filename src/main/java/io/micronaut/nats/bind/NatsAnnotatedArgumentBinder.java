package io.micronaut.nats.bind;

import io.micronaut.core.bind.annotation.AnnotatedArgumentBinder;
import io.nats.client.Message;

import java.lang.annotation.Annotation;

/**
 * Binds the arguments that carry an annotation.
 *
 * @param <A> the annotation
 */
public interface NatsAnnotatedArgumentBinder<A extends Annotation> extends AnnotatedArgumentBinder<A, Object, Message>, NatsArgumentBinder<Object> {
}
