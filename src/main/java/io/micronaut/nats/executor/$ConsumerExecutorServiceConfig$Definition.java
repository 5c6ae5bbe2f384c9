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
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
@SuppressWarnings("unchecked")
public class $ConsumerExecutorServiceConfig$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory",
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
      false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(),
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
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ConsumerExecutorServiceConfig.class, "<init>", null, null 
      );
    } catch (Throwable e) {
      $FAILURE = e;
    }

    try {
      $EXPOSED_TYPES = Set.of(ConsumerExecutorServiceConfig.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
    $PRE_CONDITIONS = new Condition[]{new MatchesMissingPropertyCondition("micronaut.executors.consumer")};
    $POST_CONDITIONS = new Condition[0];
  }

  @Override
  public BeanDefinition load() {
    return new $ConsumerExecutorServiceConfig$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return  new ConsumerExecutorServiceConfig();
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public boolean isCandidateBean(Argument argument) {
    return argument.getType().isAssignableFrom(ConsumerExecutorServiceConfig.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $ConsumerExecutorServiceConfig$Definition(final Class beanType,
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

  public $ConsumerExecutorServiceConfig$Definition() {
    this(ConsumerExecutorServiceConfig.class, $CONSTRUCTOR);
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
