package io.micronaut.nats.jetstream.intercept;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.nats.bind.NatsBinderRegistry;
import io.micronaut.nats.jetstream.annotation.PushConsumer;
import io.micronaut.nats.jetstream.exception.JetStreamListenerExceptionHandler;
import io.micronaut.runtime.ApplicationConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("checkstyle:ClassName")
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JetStreamPushConsumerAdvice$Definition extends AbstractInitializableBeanDefinitionAndReference implements DisposableBeanDefinition {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE_CAUSE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    @Override
    public BeanDefinition load() {
        return new $JetStreamPushConsumerAdvice$Definition();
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
        return new JetStreamPushConsumerAdvice(
                beanContext,
                (NatsBinderRegistry) super.getBeanForConstructorArgument(resolutionContext, beanContext,1,null),
                (JetStreamListenerExceptionHandler) super.getBeanForConstructorArgument(resolutionContext, beanContext,2,null),
                (ApplicationConfiguration) super.getBeanForConstructorArgument(resolutionContext, beanContext,3,null)
        );
    }

    @Override
    public Object dispose(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        JetStreamPushConsumerAdvice beanInstance = (JetStreamPushConsumerAdvice) preDestroy(resolutionContext, beanContext, bean);
        beanInstance.close();
        return beanInstance;
    }

    protected $JetStreamPushConsumerAdvice$Definition(final Class beanType,
        final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[]{}, new Condition[]{},$FAILURE_CAUSE);
    }

    public $JetStreamPushConsumerAdvice$Definition() {
        this(JetStreamPushConsumerAdvice.class, $CONSTRUCTOR);
    }

    static {
        Throwable failureCause = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference((JetStreamPushConsumerAdvice.class),"<init>",new Argument[]{Argument.of(BeanContext.class,"beanContext"),Argument.of(NatsBinderRegistry.class,"binderRegistry"),Argument.of(JetStreamListenerExceptionHandler.class,"exceptionHandler"),Argument.of(ApplicationConfiguration.class,"applicationConfiguration"),},null);
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {new AbstractInitializableBeanDefinition.MethodReference(
                    (JetStreamPushConsumerAdvice.class),"close",null,new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.context.annotation.Bean",
                                Map.of("preDestroy", "close"),"jakarta.annotation.PreDestroy",
                                Map.of(),"jakarta.inject.Singleton",
                                Map.of()),
                        Map.of("jakarta.inject.Scope",
                                Map.of()),
                        Map.of("jakarta.inject.Scope",
                                Map.of()),
                        Map.of("io.micronaut.context.annotation.Bean", Map.of(
                                        "preDestroy", "close"),"jakarta.annotation.PreDestroy",
                                        Map.of(),"jakarta.inject.Singleton",
                                        Map.of()),
                                Map.of("jakarta.inject.Scope",
                                        List.of(
                                        "jakarta.inject.Singleton" )),
                                false, false),false,true),
            };
            $TYPE_ARGUMENTS = Map.of("io.micronaut.context.processor.AnnotationProcessor",new Argument[]{Argument.of(PushConsumer.class,"A"),Argument.of(ExecutableMethod.class,"T",null,new Argument[]{Argument.ofTypeVariable(Object.class,"T"),Argument.ofTypeVariable(Object.class,"R"),}),},"io.micronaut.context.processor.ExecutableMethodProcessor",new Argument[]{Argument.of(PushConsumer.class,"A"),},"io.micronaut.nats.jetstream.PushConsumerRegistry",new Argument[]{},"io.micronaut.nats.jetstream.intercept.JetStreamPushConsumerAdvice",new Argument[]{},"java.lang.AutoCloseable",new Argument[]{});
        } catch (Throwable e) {
            failureCause = e;
            $INJECTION_METHODS = null;
            $TYPE_ARGUMENTS = null;
        }
        // final fields are assigned once, whether or not the references could be built
        $CONSTRUCTOR = constructor;
        $FAILURE_CAUSE = failureCause;
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(

        Map.of("io.micronaut.context.annotation.Bean",
        Map.of("preDestroy", "close"),"jakarta.inject.Singleton",
        Map.of()),

        Map.of("jakarta.inject.Scope",
        Map.of()),

        Map.of("jakarta.inject.Scope",
        Map.of()),

        Map.of("io.micronaut.context.annotation.Bean",
        Map.of("preDestroy", "close"),"jakarta.inject.Singleton",
        Map.of()),

        Map.of("jakarta.inject.Scope",
        List.of(
        "jakarta.inject.Singleton" )),
        false, false
        );
    }

    static {
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false );
    }
}
