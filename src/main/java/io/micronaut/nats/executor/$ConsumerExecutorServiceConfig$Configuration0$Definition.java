package io.micronaut.nats.executor;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesMissingPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.executor.ExecutorConfiguration;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
@SuppressWarnings("unchecked")
public class $ConsumerExecutorServiceConfig$Configuration0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory",
          Map.of(),
          "io.micronaut.context.annotation.Requirements",
          Map.of("value",
              new AnnotationValue[]{
                  new AnnotationValue("io.micronaut.context.annotation.Requires",
                      Map.of("missingProperty","micronaut.executors.consumer"),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
          "jakarta.inject.Singleton",
          Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
          Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
          Map.of("io.micronaut.context.annotation.Factory",
              Map.of(),
              "io.micronaut.context.annotation.Requirements",
              Map.of("value",
                  new AnnotationValue[]{
                      new AnnotationValue("io.micronaut.context.annotation.Requires",
                          Map.of("missingProperty","micronaut.executors.consumer"),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }),
              "jakarta.inject.Singleton",
              Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory")),
          false,
          false),
      new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Bean",
          Map.of(),
          "jakarta.inject.Named",
          Map.of("value","consumer"),
          "jakarta.inject.Singleton",
          Map.of()),
          Map.of("jakarta.inject.Qualifier",Map.of(),
              "jakarta.inject.Scope",Map.of()),
          Map.of("jakarta.inject.Qualifier",Map.of(),
              "jakarta.inject.Scope",Map.of()),
          Map.of("io.micronaut.context.annotation.Bean",
              Map.of(),
              "jakarta.inject.Named",
              Map.of("value","consumer"),
              "jakarta.inject.Singleton",
              Map.of()),
          Map.of("jakarta.inject.Qualifier",List.of("jakarta.inject.Named"),
              "jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
          false,
          false),
  });

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false);

  private static Set<Class> $EXPOSED_TYPES;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ConsumerExecutorServiceConfig.class, "configuration", null, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Bean",
          Map.of(),
          "io.micronaut.context.annotation.Factory",
          Map.of(),
          "io.micronaut.context.annotation.Requirements",
          Map.of("value",
              new AnnotationValue[]{
                  new AnnotationValue("io.micronaut.context.annotation.Requires",
                      Map.of("missingProperty","micronaut.executors.consumer"),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
          "jakarta.inject.Named",
          Map.of("value","consumer"),
          "jakarta.inject.Singleton",
          Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),
              "jakarta.inject.Qualifier",Map.of(),
              "jakarta.inject.Scope",Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),
              "jakarta.inject.Qualifier",Map.of(),
              "jakarta.inject.Scope",Map.of()),
          Map.of("io.micronaut.context.annotation.Bean",
              Map.of(),
              "io.micronaut.context.annotation.Factory",
              Map.of(),
              "io.micronaut.context.annotation.Requirements",
              Map.of("value",
                  new AnnotationValue[]{
                      new AnnotationValue("io.micronaut.context.annotation.Requires",
                          Map.of("missingProperty","micronaut.executors.consumer"),
                          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }),
              "jakarta.inject.Named",
              Map.of("value","consumer"),
              "jakarta.inject.Singleton",
              Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"),
              "jakarta.inject.Qualifier",List.of("jakarta.inject.Named"),
              "jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
          false,
          false)

      );
    } catch (Throwable e) {
      $FAILURE = e;
    }

    try {
      $EXPOSED_TYPES = Set.of(ExecutorConfiguration.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
    $PRE_CONDITIONS = new Condition[]{new MatchesMissingPropertyCondition("micronaut.executors.consumer")};
    $POST_CONDITIONS = new Condition[0];
  }

  @Override
  public BeanDefinition load() {
    return new $ConsumerExecutorServiceConfig$Configuration0$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    ConsumerExecutorServiceConfig factoryBean = resolutionContext.getBean(ConsumerExecutorServiceConfig.class, null);
    resolutionContext.markDependentAsFactory();
    return  factoryBean.configuration();
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public boolean isCandidateBean(Argument argument) {
    return argument.getType().isAssignableFrom(ExecutorConfiguration.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $ConsumerExecutorServiceConfig$Configuration0$Definition(final Class beanType,
      final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,
        $ANNOTATION_METADATA,
        null,null,null,null,
        null,
        $INFO,
        $PRE_CONDITIONS,
        $POST_CONDITIONS,
        $FAILURE
    );
  }

  public $ConsumerExecutorServiceConfig$Configuration0$Definition() {
    this(ExecutorConfiguration.class, $CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue<Singleton>(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
