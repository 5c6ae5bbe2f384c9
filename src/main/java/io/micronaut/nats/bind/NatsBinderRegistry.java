package io.micronaut.nats.bind;

import io.micronaut.core.bind.ArgumentBinder;
import io.micronaut.core.bind.ArgumentBinderRegistry;
import io.micronaut.core.bind.annotation.Bindable;
import io.micronaut.core.type.Argument;
import io.nats.client.Message;

import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Finds the binder of a listener method's argument: by its {@link Bindable} annotation, else by its type, else the
 * default binder, which takes the body.
 */
@Singleton
public class NatsBinderRegistry implements ArgumentBinderRegistry<Message> {

    private final Map<Class<? extends Annotation>, ArgumentBinder<?, Message>> byAnnotation = new HashMap<>();
    private final Map<Class<?>, ArgumentBinder<?, Message>> byType = new HashMap<>();
    private final NatsDefaultBinder defaultBinder;

    /**
     * @param defaultBinder the binder of arguments no other binder takes
     * @param binders the other binders
     */
    public NatsBinderRegistry(NatsDefaultBinder defaultBinder, NatsArgumentBinder<?>... binders) {
        this.defaultBinder = defaultBinder;
        for (NatsArgumentBinder<?> binder : binders) {
            if (binder instanceof NatsAnnotatedArgumentBinder<?> annotated) {
                byAnnotation.put(annotated.getAnnotationType(), annotated);
            } else if (binder instanceof NatsTypeArgumentBinder<?> typed) {
                byType.put(typed.argumentType().getType(), typed);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> Optional<ArgumentBinder<T, Message>> findArgumentBinder(Argument<T> argument) {
        ArgumentBinder binder = argument.getAnnotationMetadata().getAnnotationTypeByStereotype(Bindable.class)
            .map(byAnnotation::get)
            .orElseGet(() -> byType.getOrDefault(argument.getType(), defaultBinder));
        return Optional.of(binder);
    }
}
