package io.micronaut.nats.jetstream;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.nats.connect.NatsConnectionFactoryConfig;
import io.nats.client.ObjectStoreManagement;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for the {@link ObjectStoreManagement} produced by {@link io.micronaut.nats.jetstream.ObjectStoreFactory}.
 */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ObjectStoreFactory$ObjectStoreManagement0$Definition extends AbstractInitializableBeanDefinitionAndReference<ObjectStoreManagement> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false,
      false
    ),
    new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", natsConnectionFactoryConfigClassValue())),
      Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", natsConnectionFactoryConfigClassValue())),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")),
      false,
      false
    )
  );

  private static final Throwable FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO  = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, true, true, false, true, false, false, false);

  static {
    Throwable failure = null;
    MethodReference con = null;
    try {
      con = new MethodReference(ObjectStoreFactory.class, "objectStoreManagement", new Argument[]{
        Argument.of(NatsConnectionFactoryConfig.class,"config")
      }, new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", natsConnectionFactoryConfigClassValue()),
        "io.micronaut.context.annotation.Factory", Map.of(),
        "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
        "jakarta.inject.Scope", Map.of(),
        "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()),
        "jakarta.inject.Scope", Map.of(),
        "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.EachBean", Map.of("value", natsConnectionFactoryConfigClassValue()),
        "io.micronaut.context.annotation.Factory", Map.of(),
        "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
        "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
        "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")),
        false,
        false
      ));
    }
    catch(Throwable e) {
      failure = e;
    }

    CONSTRUCTOR=con;
    FAILURE=failure;
    DefaultAnnotationMetadata.registerAnnotationDefaults(
      eachBeanClassValue(),
      Map.of("remapGenerics", new AnnotationValue[0])
    );
  }

  public $ObjectStoreFactory$ObjectStoreManagement0$Definition() {
    this(ObjectStoreManagement.class, CONSTRUCTOR);
  }

  protected $ObjectStoreFactory$ObjectStoreManagement0$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(
        beanType,
        constructor,
        $ANNOTATION_METADATA,
        null,
        null,
        null,
        null,
        null,
        INFO,
        new Condition[0],
        new Condition[0],
        FAILURE
    );
  }

  @Override
  public BeanDefinition<ObjectStoreManagement> load() {
    return new $ObjectStoreFactory$ObjectStoreManagement0$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext beanContext,
      BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public ObjectStoreManagement instantiate(BeanResolutionContext resolutionContext,
      BeanContext context) {
    try {
      final DefaultBeanContext defaultContext = (DefaultBeanContext) context;
      final ObjectStoreFactory factoryBean = defaultContext.getBean(resolutionContext, ObjectStoreFactory.class, null);
      resolutionContext.markDependentAsFactory();
      return factoryBean.objectStoreManagement(((NatsConnectionFactoryConfig)getBeanForConstructorArgument(resolutionContext, context, 0, null)));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue natsConnectionFactoryConfigClassValue() {
    try {
      return new AnnotationClassValue(NatsConnectionFactoryConfig.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.nats.connect.NatsConnectionFactoryConfig");
    }
  }

  private static final AnnotationClassValue eachBeanClassValue() {
    try {
      return new AnnotationClassValue(EachBean.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.EachBean");
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
