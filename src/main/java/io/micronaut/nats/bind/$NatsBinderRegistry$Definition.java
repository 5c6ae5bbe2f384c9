package io.micronaut.nats.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.bind.ArgumentBinderRegistry;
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
public class $NatsBinderRegistry$Definition extends AbstractInitializableBeanDefinitionAndReference {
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
    return new $NatsBinderRegistry$Definition();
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
    return new NatsBinderRegistry((NatsDefaultBinder)super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (NatsArgumentBinder[])super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 1, Argument.of(NatsArgumentBinder.class, (String) null), null).toArray(new NatsArgumentBinder[0]));
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public ReplacesDefinition getReplacesDefinition() {
    return null
    ;
  }

  protected $NatsBinderRegistry$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NatsBinderRegistry$Definition() {
    this(NatsBinderRegistry.class, $CONSTRUCTOR);
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NatsBinderRegistry.class, "<init>", new Argument[]{Argument.of(NatsDefaultBinder.class,"defaultBinder"),
      Argument.of(NatsArgumentBinder[].class,"binders",null,new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinderRegistry",new Argument[]{Argument.of(Message.class,"S")},"io.micronaut.nats.bind.NatsBinderRegistry",new Argument[0]);
    } catch (Throwable e) {
      $FAILURE = e;
      $TYPE_ARGUMENTS = null;
    }
    try {
      $EXPOSED_TYPES = Set.of(NatsBinderRegistry.class, ArgumentBinderRegistry.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  public boolean isParallel() {
    return false
    ;
  }
}
