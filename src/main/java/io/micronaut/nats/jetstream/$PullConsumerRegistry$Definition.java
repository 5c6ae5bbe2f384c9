package io.micronaut.nats.jetstream;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition for {@link io.micronaut.nats.jetstream.PullConsumerRegistry}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $PullConsumerRegistry$Definition extends AbstractInitializableBeanDefinitionAndReference<PullConsumerRegistry> {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false,
        false);

    private static final Throwable $FAILURE;
    private static MethodOrFieldReference $CONSTRUCTOR;

    static {
        MethodOrFieldReference $ref = null;
        Throwable $failure = null;
        try {
            $ref = new MethodReference(PullConsumerRegistry.class, "<init>", new Argument[]{Argument.of(BeanContext.class, "beanContext")}, null);
        } catch (Throwable e) { $failure = e; }
        $FAILURE = $failure;
        $CONSTRUCTOR = $ref;
    }

    /**
     * Default constructor.
     */
    public $PullConsumerRegistry$Definition() {
        this(PullConsumerRegistry.class, $CONSTRUCTOR);
    }

    /**
     * Creates the definition for the given bean type and constructor reference.
     *
     * @param beanType             The bean type
     * @param constructorReference The method reference to instantiate bean
     */
    @SuppressWarnings("unchecked")
    protected $PullConsumerRegistry$Definition(Class beanType, MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, $PRE, new Condition[0], new Condition[0], $FAILURE);
    }

    @Override
    public BeanDefinition load() {
        return new $PullConsumerRegistry$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    private static final PrecalculatedInfo $PRE = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Object instantiate(BeanResolutionContext $resolution, BeanContext $context) {
        return inject($resolution, $context, new PullConsumerRegistry($context));
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Object inject(BeanResolutionContext $resolution, BeanContext $context, @NonNull Object $instance)  {
        return super.inject($resolution, $context, $instance);
    }
}
