package io.micronaut.nats.jetstream.bind;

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
import io.nats.client.Message;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition for {@link io.micronaut.nats.jetstream.bind.NatsAcknowledgementBinder}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $NatsAcknowledgementBinder$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false,
        false);

    private static final Throwable $FAILURE;
    private static MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;

    static {
        MethodOrFieldReference $ref = null;
        Throwable $failure = null;
        Map $typeArgs = null;
        try {
            $ref = new MethodReference(NatsAcknowledgementBinder.class, "<init>", null, null);
            $typeArgs = Map.of("io.micronaut.core.bind.ArgumentBinder", new Argument[]{Argument.of(NatsAcknowledgement.class, "T"), Argument.of(Message.class, "S")}, "io.micronaut.core.bind.TypeArgumentBinder", new Argument[]{Argument.of(NatsAcknowledgement.class, "T"), Argument.of(Message.class, "S")}, "io.micronaut.nats.bind.NatsArgumentBinder", new Argument[]{Argument.of(NatsAcknowledgement.class, "T")}, "io.micronaut.nats.bind.NatsTypeArgumentBinder", new Argument[]{Argument.of(NatsAcknowledgement.class, "T")}, "io.micronaut.nats.jetstream.bind.AcknowledgementBinder", new Argument[]{Argument.of(NatsAcknowledgement.class, "T")}, "io.micronaut.nats.jetstream.bind.NatsAcknowledgementBinder", new Argument[0]);
        } catch (Throwable e) { $failure = e; }
        $FAILURE = $failure;
        $CONSTRUCTOR = $ref;
        $TYPE_ARGUMENTS = $typeArgs;
    }

    /**
     * Default constructor.
     */
    public $NatsAcknowledgementBinder$Definition() {
        this(NatsAcknowledgementBinder.class, $CONSTRUCTOR);
    }

    /**
     * Creates the definition for the given bean type and constructor reference.
     *
     * @param beanType             The bean type
     * @param constructorReference The method reference to instantiate bean
     */
    @SuppressWarnings("unchecked")
    protected $NatsAcknowledgementBinder$Definition(Class beanType, MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $PRE, new Condition[0], new Condition[0], $FAILURE);
    }

    @Override
    public BeanDefinition load() {
        return new $NatsAcknowledgementBinder$Definition();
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
        return inject($resolution, $context, new NatsAcknowledgementBinder());
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Object inject(BeanResolutionContext $resolution, BeanContext $context, @NonNull Object $instance)  {
        return super.inject($resolution, $context, $instance);
    }
}
