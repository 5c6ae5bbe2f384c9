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
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean definition for io.micronaut.nats.jetstream.KeyValueFactory.class representing a bean of Factory stereotype.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $KeyValueFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
          Map.of("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
    false,
    false
  );
  private static final Throwable $FAILURE_CAUSE;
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
    Throwable cause;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(
        KeyValueFactory.class,
      "<init>",
                          new Argument[]{
    Argument.of(BeanContext.class,"beanContext"),
      },
                null
      );
      cause = null;
    } catch (Throwable e) {
      cause = e;
      constructor = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE_CAUSE = cause;
  }


  public $KeyValueFactory$Definition() {
    this(KeyValueFactory.class, $CONSTRUCTOR);
  }

  protected $KeyValueFactory$Definition(Class beanType,
      final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE_CAUSE);
  }


  @Override
  public BeanDefinition load() {
    return new $KeyValueFactory$Definition();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new KeyValueFactory(context);
  }

  private static Set<Class> $EXPOSED_TYPES;
  static {
    try {
      $EXPOSED_TYPES = Set.of(KeyValueFactory.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public boolean isCandidateBean(Argument beanType) {
    return beanType.getType().isAssignableFrom(KeyValueFactory.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  @Override
  public boolean isParallel() {
    return false;
  }
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable err) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

}
