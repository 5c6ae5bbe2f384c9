package io.micronaut.nats.intercept;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorBindingDefinitions;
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
import io.micronaut.nats.annotation.NatsClient;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Bean definition for {@link NatsIntroductionAdvice}.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NatsIntroductionAdvice$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("io.micronaut.aop.InterceptorBean", Map.of("value", new AnnotationClassValue[]{
    natsClientClassValue()
  }), "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[]{
    new AnnotationValue<>(
      "io.micronaut.aop.InterceptorBinding", Map.of("value", "io.micronaut.nats.annotation.NatsClient"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
    )
  }), "jakarta.inject.Singleton", Map.of()),
    Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()),
    Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()),
    Map.of("io.micronaut.aop.InterceptorBean", Map.of("value", new AnnotationClassValue[]{
    natsClientClassValue()
  }), "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[]{
    new AnnotationValue<>(
      "io.micronaut.aop.InterceptorBinding", Map.of("value", "io.micronaut.nats.annotation.NatsClient"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
    )
  }), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
    new AnnotationValue<>(
      "io.micronaut.core.annotation.Indexed", Map.of("value", interceptorClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
    )
  }), "jakarta.inject.Singleton", Map.of()),
    Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.aop.InterceptorBean"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.InterceptorBean"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
    false,
    false
  );

  private static final Throwable $FAILURE_ALTERNATIVES;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton"),
    false,
    false,
    true,
    false,
    false,
    false,
    false,
    false
  );

  static {
    Throwable failureAlternatives = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(
        NatsIntroductionAdvice.class,
        "<init>",
        new Argument[]{
          Argument.of(io.micronaut.context.BeanContext.class,"beanContext"),
        Argument.of(ConversionService.class,"conversionService"),
        Argument.of(NatsMessageSerDesRegistry.class,"serDesRegistry"),
        Argument.of(ExecutorService.class,"executorService",new DefaultAnnotationMetadata(
            Map.of("jakarta.inject.Named", Map.of("value", "blocking")), 
            Map.of("jakarta.inject.Qualifier", Map.of()),
            Map.of("jakarta.inject.Qualifier", Map.of()),
            Map.of("jakarta.inject.Named", Map.of("value", "blocking")),
            Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
            false,
            false
          ), null)
        },
        null
      );
      $TYPE_ARGUMENTS = Map.of("io.micronaut.aop.Interceptor", new Argument[]{
        Argument.of(Object.class,"T"),
        Argument.of(Object.class,"R")
      },"io.micronaut.aop.MethodInterceptor", new Argument[]{
        Argument.of(Object.class,"T"),
        Argument.of(Object.class,"R")
      },"io.micronaut.core.order.Ordered", new Argument[0],"io.micronaut.nats.intercept.AbstractIntroductionAdvice", new Argument[0],"io.micronaut.nats.intercept.NatsIntroductionAdvice", new Argument[0]);
    } catch (Throwable e) {
      failureAlternatives = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE_ALTERNATIVES  = failureAlternatives;
    DefaultAnnotationMetadata.registerAnnotationType(
      interceptorBindingDefinitionsClassValue()
    );
  }

  @Override
  public BeanDefinition load() {
    return new $NatsIntroductionAdvice$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new NatsIntroductionAdvice(context,
      context.getConversionService(),
      (NatsMessageSerDesRegistry) this.getBeanForConstructorArgument(resolutionContext, context, 2, null),
      (ExecutorService) this.getBeanForConstructorArgument(resolutionContext, context, 3, Qualifiers.byName("blocking"))
    );
  }

  protected $NatsIntroductionAdvice$Definition(Class beanType,
                                     AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
    super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE_ALTERNATIVES);
  }

  public $NatsIntroductionAdvice$Definition() {
    this(NatsIntroductionAdvice.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue natsClientClassValue() {
    try {
      return new AnnotationClassValue(NatsClient.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.nats.annotation.NatsClient");
    }
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue interceptorClassValue() {
    try {
      return new AnnotationClassValue(Interceptor.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.aop.Interceptor");
    }
  }

  private static final AnnotationClassValue interceptorBindingDefinitionsClassValue() {
    try {
      return new AnnotationClassValue(InterceptorBindingDefinitions.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.aop.InterceptorBindingDefinitions");
    }
  }
}
