package io.micronaut.nats.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.bind.ArgumentBinder;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.nats.client.Message;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NatsDefaultBinder$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),
      false, false, true, false, false, false, false, false);

  private static Set<Class> $EXPOSED_TYPES;

  private static Map $TYPE_ARGUMENTS;

  public BeanDefinition load() {
    return new $NatsDefaultBinder$Definition();
  }

  public boolean isEnabled(BeanContext context) {
    return true
    ;
  }

  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true
    ;
  }

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new NatsDefaultBinder((NatsBodyBinder)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public ReplacesDefinition getReplacesDefinition() {
    return null
    ;
  }

  protected $NatsDefaultBinder$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NatsDefaultBinder$Definition() {
    this(NatsDefaultBinder.class, $CONSTRUCTOR);
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NatsDefaultBinder.class, "<init>", new Argument[]{Argument.of(NatsBodyBinder.class,"bodyBinder")}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinder",new Argument[]{Argument.of(Object.class,"T"),Argument.of(Message.class,"S")},"io.micronaut.nats.bind.NatsArgumentBinder",new Argument[]{Argument.of(Object.class,"T")},"io.micronaut.nats.bind.NatsDefaultBinder",new Argument[0]);
    } catch (Throwable e) {
      $FAILURE = e;
      $TYPE_ARGUMENTS = null;
    }
    try {
      $EXPOSED_TYPES = Set.of(NatsDefaultBinder.class, NatsArgumentBinder.class, ArgumentBinder.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  public boolean isParallel() {
    return false
    ;
  }
}
