package io.micronaut.nats.exception;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.exceptions.ExceptionHandler;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
@SuppressWarnings("unchecked")
public class $DefaultNatsListenerExceptionHandler$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Primary",
          Map.of(),
          "jakarta.inject.Singleton",
          Map.of()),
      Map.of("jakarta.inject.Qualifier",Map.of(),
          "jakarta.inject.Scope",Map.of()),
      Map.of("jakarta.inject.Qualifier",Map.of(),
          "jakarta.inject.Scope",Map.of()),
      Map.of("io.micronaut.context.annotation.Primary",
          Map.of(),
          "jakarta.inject.Singleton",
          Map.of()),
      Map.of("jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Primary"),
          "jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
      false,
      false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      true,
      false,
      false,
      false,
      false);

  private static Set<Class> $EXPOSED_TYPES;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(DefaultNatsListenerExceptionHandler.class, "<init>", null, null 
      );
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.exceptions.ExceptionHandler",new Argument[]{Argument.of(NatsListenerException.class,"T")},
          "io.micronaut.nats.exception.DefaultNatsListenerExceptionHandler",new Argument[]{},
          "io.micronaut.nats.exception.NatsListenerExceptionHandler",new Argument[]{});
    } catch (Throwable e) {
      $FAILURE = e;
      $TYPE_ARGUMENTS = null;
    }

    try {
      $EXPOSED_TYPES = Set.of(
          DefaultNatsListenerExceptionHandler.class,
          NatsListenerExceptionHandler.class,
          ExceptionHandler.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultNatsListenerExceptionHandler$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true ;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true ;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new DefaultNatsListenerExceptionHandler();
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $DefaultNatsListenerExceptionHandler$Definition(final Class beanType,
      final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,
        $ANNOTATION_METADATA,
        null,null,null,null,
        $TYPE_ARGUMENTS,
        $INFO,
        new Condition[0],
        new Condition[0],
        $FAILURE
    );
  }

  public $DefaultNatsListenerExceptionHandler$Definition() {
    this(DefaultNatsListenerExceptionHandler.class, $CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }
}
