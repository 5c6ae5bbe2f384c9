package io.micronaut.nats.jetstream;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link JetStreamFactory}.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JetStreamFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
    Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
    Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
    false,
    false
  );

  private static final Throwable $FAILURE_ALTERNATIVES;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.empty(),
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
        JetStreamFactory.class,
        "<init>",
        new Argument[]{
          Argument.of(io.micronaut.context.BeanContext.class,"beanContext")
        },
        new DefaultAnnotationMetadata(
            Map.of("jakarta.inject.Inject", Map.of()), 
            Map.of(),
            Map.of(),
            Map.of("jakarta.inject.Inject", Map.of()),
            Map.of(),
            false,
            false
          )
      );
    } catch (Throwable e) {
      failureAlternatives = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE_ALTERNATIVES  = failureAlternatives;
  }

  @Override
  public BeanDefinition load() {
    return new $JetStreamFactory$Definition();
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
    return new JetStreamFactory(context);
  }

  protected $JetStreamFactory$Definition(Class beanType,
                                     AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef) {
    super(beanType, constructorRef, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE_ALTERNATIVES);
  }

  public $JetStreamFactory$Definition() {
    this(JetStreamFactory.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
