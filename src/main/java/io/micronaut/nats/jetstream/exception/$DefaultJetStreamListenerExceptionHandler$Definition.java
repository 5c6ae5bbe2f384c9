package io.micronaut.nats.jetstream.exception;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("checkstyle:ClassName")
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultJetStreamListenerExceptionHandler$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE_CAUSE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    @Override
    public BeanDefinition load() {
        return new $DefaultJetStreamListenerExceptionHandler$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext beanContext) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return new DefaultJetStreamListenerExceptionHandler();
    }

    protected $DefaultJetStreamListenerExceptionHandler$Definition(final Class beanType,
        final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[]{}, new Condition[]{},$FAILURE_CAUSE);
    }

    public $DefaultJetStreamListenerExceptionHandler$Definition() {
        this(DefaultJetStreamListenerExceptionHandler.class, $CONSTRUCTOR);
    }

    static {
        Throwable failureCause = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference((DefaultJetStreamListenerExceptionHandler.class),"<init>",null,null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.core.exceptions.ExceptionHandler",new Argument[]{Argument.of(JetStreamListenerException.class,"T"),},"io.micronaut.nats.jetstream.exception.DefaultJetStreamListenerExceptionHandler",new Argument[]{},"io.micronaut.nats.jetstream.exception.JetStreamListenerExceptionHandler",new Argument[]{});
        } catch (Throwable e) {
            failureCause = e;
            $TYPE_ARGUMENTS = null;
        }
        // final fields are assigned once, whether or not the references could be built
        $CONSTRUCTOR = constructor;
        $FAILURE_CAUSE = failureCause;
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(

        Map.of("io.micronaut.context.annotation.Primary",
        Map.of(),"jakarta.inject.Singleton",
        Map.of()),

        Map.of("jakarta.inject.Qualifier",
        Map.of(),"jakarta.inject.Scope",
        Map.of()),

        Map.of("jakarta.inject.Qualifier",
        Map.of(),"jakarta.inject.Scope",
        Map.of()),

        Map.of("io.micronaut.context.annotation.Primary",
        Map.of(),"jakarta.inject.Singleton",
        Map.of()),

        Map.of("jakarta.inject.Qualifier",
        List.of(
        "io.micronaut.context.annotation.Primary" ),"jakarta.inject.Scope",
        List.of(
        "jakarta.inject.Singleton" )),
        false, false
        );
    }

    static {
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,true,false,false,false,false );
    }
}
