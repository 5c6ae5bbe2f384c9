package io.micronaut.nats.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.bind.ArgumentBinder;
import io.micronaut.core.bind.annotation.AnnotatedArgumentBinder;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.messaging.annotation.MessageBody;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;
import io.nats.client.Message;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NatsBodyBinder$Definition extends AbstractInitializableBeanDefinitionAndReference {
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
    return new $NatsBodyBinder$Definition();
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
    return new NatsBodyBinder((NatsMessageSerDesRegistry)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public ReplacesDefinition getReplacesDefinition() {
    return null
    ;
  }

  protected $NatsBodyBinder$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NatsBodyBinder$Definition() {
    this(NatsBodyBinder.class, $CONSTRUCTOR);
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NatsBodyBinder.class, "<init>", new Argument[]{Argument.of(NatsMessageSerDesRegistry.class,"serDesRegistry")}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinder",new Argument[]{Argument.of(Object.class,"T"),Argument.of(Message.class,"S")},"io.micronaut.core.bind.annotation.AnnotatedArgumentBinder",new Argument[]{Argument.of(MessageBody.class,"A"),Argument.of(Object.class,"T"),Argument.of(Message.class,"S")},"io.micronaut.nats.bind.NatsAnnotatedArgumentBinder",new Argument[]{Argument.of(MessageBody.class,"A")},"io.micronaut.nats.bind.NatsArgumentBinder",new Argument[]{Argument.of(Object.class,"T")},"io.micronaut.nats.bind.NatsBodyBinder",new Argument[0]);
    } catch (Throwable e) {
      $FAILURE = e;
      $TYPE_ARGUMENTS = null;
    }
    try {
      $EXPOSED_TYPES = Set.of(NatsBodyBinder.class, NatsAnnotatedArgumentBinder.class, AnnotatedArgumentBinder.class, ArgumentBinder.class, NatsArgumentBinder.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  public boolean isParallel() {
    return false
    ;
  }
}
