package io.micronaut.nats.jetstream;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.nats.connect.NatsConnectionFactoryConfig;
import io.nats.client.JetStreamManagement;

import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean definition for io.nats.client.JetStreamManagement.class representing a bean of Factory stereotype.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JetStreamFactory$JetStreamManagement0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
            Map.of("io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false,
      false
    )
  ,
    new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue()),"jakarta.inject.Singleton", Collections.EMPTY_MAP),
            Map.of("jakarta.inject.Scope", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
            Map.of("jakarta.inject.Scope", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
            Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue()),"jakarta.inject.Singleton", Collections.EMPTY_MAP),
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")),
      false,
      false
    )
);
  private static final Throwable $FAILURE_CAUSE;
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton"),
    false,
    true,
    true,
    false,
    true,
    false,
    false,
    false
  );

  static {
    Throwable cause;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(
        JetStreamFactory.class,
      "jetStreamManagement",
                          new Argument[]{
    Argument.of(NatsConnectionFactoryConfig.class,"config"),
      },
                new DefaultAnnotationMetadata(
                        Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue() ),"io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
                        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue() ),"jakarta.inject.Scope", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
                        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue() ),"jakarta.inject.Scope", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
                        Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue() ),"io.micronaut.context.annotation.Factory", Collections.EMPTY_MAP,"jakarta.inject.Singleton", Collections.EMPTY_MAP),
                        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")),
          false,
          false
        )
      );
      cause = null;
    } catch (Throwable e) {
      cause = e;
      constructor = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE_CAUSE = cause;
  }


  public $JetStreamFactory$JetStreamManagement0$Definition() {
    this(JetStreamManagement.class, $CONSTRUCTOR);
  }

  protected $JetStreamFactory$JetStreamManagement0$Definition(Class beanType,
      final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE_CAUSE);
  }


  @Override
  public BeanDefinition load() {
    return new $JetStreamFactory$JetStreamManagement0$Definition();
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
    try {
      JetStreamFactory factoryBean = resolutionContext.getBean(JetStreamFactory.class, null);
      resolutionContext.markDependentAsFactory();
      return factoryBean.jetStreamManagement((NatsConnectionFactoryConfig) this.getBeanForConstructorArgument(resolutionContext,context, 0, null));
    } catch (Throwable err) {
      throw this.rethrow(err);
    }
  }

  private static Set<Class> $EXPOSED_TYPES;
  static {
    try {
      $EXPOSED_TYPES = Set.of(JetStreamManagement.class);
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
    return beanType.getType().isAssignableFrom(JetStreamManagement.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  private static final AnnotationValue[] $REPEATED_remapGenerics = new AnnotationValue[0];
  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults(
        eachBeanClassValue(),
        Map.of("remapGenerics", $REPEATED_remapGenerics)
      );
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

  private static final AnnotationClassValue configClassValue() {
    try {
      return new AnnotationClassValue(NatsConnectionFactoryConfig.class);
    } catch (Throwable err) {
      return new AnnotationClassValue("io.micronaut.nats.connect.NatsConnectionFactoryConfig");
    }
  }

  private static final AnnotationClassValue eachBeanClassValue() {
    try {
      return new AnnotationClassValue(EachBean.class);
    } catch (Throwable err) {
      return new AnnotationClassValue("io.micronaut.context.annotation.EachBean");
    }
  }

  private static <T extends Throwable> RuntimeException rethrow( Throwable err ) throws T {
    throw (T)err;
  }

}
