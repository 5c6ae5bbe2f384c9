package io.micronaut.nats.jetstream.intercept;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

@SuppressWarnings("checkstyle:ClassName")
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JetStreamIntroductionAdvice$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE_CAUSE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    @Override
    public BeanDefinition load() {
        return new $JetStreamIntroductionAdvice$Definition();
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
        return new JetStreamIntroductionAdvice(
                beanContext,
                beanContext.getConversionService(),
                (io.micronaut.nats.serdes.NatsMessageSerDesRegistry) super.getBeanForConstructorArgument(resolutionContext, beanContext,2,null),
                (ExecutorService) super.getBeanForConstructorArgument(resolutionContext, beanContext,3,Qualifiers.byName("blocking"))
        );
    }

    protected $JetStreamIntroductionAdvice$Definition(final Class beanType,
        final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[]{}, new Condition[]{},$FAILURE_CAUSE);
    }

    public $JetStreamIntroductionAdvice$Definition() {
        this(JetStreamIntroductionAdvice.class, $CONSTRUCTOR);
    }

    static {
        Throwable failureCause = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference((JetStreamIntroductionAdvice.class),"<init>",new Argument[]{Argument.of(BeanContext.class,"beanContext"),Argument.of(ConversionService.class,"conversionService"),Argument.of(NatsMessageSerDesRegistry.class,"serDesRegistry"),Argument.of(ExecutorService.class,"executorService",new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of(
                    "value", "blocking" )),Map.of("jakarta.inject.Qualifier", Map.of()),Map.of("jakarta.inject.Qualifier", Map.of()),Map.of("jakarta.inject.Named", Map.of(
                    "value", "blocking" )),Map.of("jakarta.inject.Qualifier", List.of(
                    "jakarta.inject.Named" )), false, false),(Argument[]) null),},null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.aop.Interceptor",new Argument[]{Argument.of(Object.class,"T"),Argument.of(Object.class,"R"),},"io.micronaut.aop.MethodInterceptor",new Argument[]{Argument.of(Object.class,"T"),Argument.of(Object.class,"R"),},"io.micronaut.core.order.Ordered",new Argument[]{},"io.micronaut.nats.intercept.AbstractIntroductionAdvice",new Argument[]{},"io.micronaut.nats.jetstream.intercept.JetStreamIntroductionAdvice",new Argument[]{});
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

        Map.of("io.micronaut.aop.InterceptorBean",
        Map.of("value", new AnnotationClassValue[] {
        $AnnotationClassValue0() }),"io.micronaut.aop.InterceptorBindingDefinitions",
        Map.of("value", new AnnotationValue[] {
        new AnnotationValue<io.micronaut.aop.InterceptorBinding>(
            "io.micronaut.aop.InterceptorBinding",
            Map.of("value", "io.micronaut.nats.jetstream.annotation.JetStreamClient"),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ) }),"jakarta.inject.Singleton",
        Map.of()),

        Map.of("io.micronaut.context.annotation.Bean",
        Map.of(),"io.micronaut.context.annotation.DefaultScope",
        Map.of("value", $AnnotationClassValue1()),"jakarta.inject.Scope",
        Map.of()),

        Map.of("io.micronaut.context.annotation.Bean",
        Map.of(),"io.micronaut.context.annotation.DefaultScope",
        Map.of("value", $AnnotationClassValue1()),"jakarta.inject.Scope",
        Map.of()),

        Map.of("io.micronaut.aop.InterceptorBean",
        Map.of("value", new AnnotationClassValue[] {
        $AnnotationClassValue0() }),"io.micronaut.aop.InterceptorBindingDefinitions",
        Map.of("value", new AnnotationValue[] {
        new AnnotationValue<io.micronaut.aop.InterceptorBinding>(
            "io.micronaut.aop.InterceptorBinding",
            Map.of("value", "io.micronaut.nats.jetstream.annotation.JetStreamClient"),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ) }),"io.micronaut.core.annotation.Indexes",
        Map.of("value", new AnnotationValue[] {
        new AnnotationValue<io.micronaut.core.annotation.Indexed>(
            "io.micronaut.core.annotation.Indexed",
            Map.of("value", $AnnotationClassValue2()),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ) }),"jakarta.inject.Singleton",
        Map.of()),

        Map.of("io.micronaut.context.annotation.Bean",
        List.of(
        "io.micronaut.aop.InterceptorBean" ),"io.micronaut.context.annotation.DefaultScope",
        List.of(
        "io.micronaut.aop.InterceptorBean" ),"jakarta.inject.Scope",
        List.of(
        "jakarta.inject.Singleton" )),
        false, false
        );
    }

    static {
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false );
    }

    static {
        DefaultAnnotationMetadata.registerAnnotationType($AnnotationClassValue3());
    }

    private static final AnnotationClassValue $AnnotationClassValue0() {
        try {
            return new AnnotationClassValue(io.micronaut.nats.jetstream.annotation.JetStreamClient.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.nats.jetstream.annotation.JetStreamClient");
        }
    }

    private static final AnnotationClassValue $AnnotationClassValue1() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue $AnnotationClassValue2() {
        try {
            return new AnnotationClassValue(io.micronaut.aop.Interceptor.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.Interceptor");
        }
    }

    private static final AnnotationClassValue $AnnotationClassValue3() {
        try {
            return new AnnotationClassValue(io.micronaut.aop.InterceptorBindingDefinitions.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.InterceptorBindingDefinitions");
        }
    }
}
