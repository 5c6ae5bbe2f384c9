package io.micronaut.nats.health;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.management.endpoint.health.HealthEndpoint;
import io.micronaut.management.health.indicator.AbstractHealthIndicator;
import io.nats.client.Connection;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NatsHealthIndicator$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(  
    Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "endpoints.health.nats.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {healthEndpointClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "endpoints.health.nats.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {healthEndpointClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static Throwable $FAILURE;

  private static MethodOrFieldReference $CONSTRUCTOR;

  private static MethodReference[] $INJECTION_METHODS;

  private static Map $TYPE_ARGUMENTS;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    try {
      $CONSTRUCTOR = new MethodReference(NatsHealthIndicator.class, "<init>", new Argument[] {Argument.of(Connection.class, "connection")}, null);
      $INJECTION_METHODS = new MethodReference[] { new MethodReference(AbstractHealthIndicator.class, "setExecutorService", new Argument[] {Argument.of(ExecutorService.class, "executorService", new DefaultAnnotationMetadata(  
    Map.of("jakarta.inject.Named", Map.of("value", "blocking")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Named", Map.of("value", "blocking")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), null)}, new DefaultAnnotationMetadata(  
    Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "endpoints.health.nats.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {healthEndpointClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Inject", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEquals", "false", "property", "endpoints.health.nats.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),  
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {healthEndpointClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Inject", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false))};
      $TYPE_ARGUMENTS = Map.of(  
    "io.micronaut.core.order.Ordered", new Argument[] {}, "io.micronaut.management.health.indicator.AbstractHealthIndicator", new Argument[] {Argument.of(Map.class, "T", null, new Argument[] {Argument.of(String.class, "K"), Argument.of(Object.class, "V")})}, "io.micronaut.management.health.indicator.HealthIndicator", new Argument[] {}, "io.micronaut.nats.health.NatsHealthIndicator", new Argument[] {});
    }
    catch(Throwable e) {
      // keep the failure so it is handed to the superclass instead of breaking class loading
      $FAILURE = e;
      $INJECTION_METHODS = null;
      $TYPE_ARGUMENTS = null;
    }
    $PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("endpoints.health.nats.enabled", "false", null, MatchesPropertyCondition.Condition.NOT_EQUALS), new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {healthEndpointClassValue()})};
    $POST_CONDITIONS = new Condition[] {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {healthEndpointClassValue()})};
  }

  @Override
  public BeanDefinition load() {
    return new $NatsHealthIndicator$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext,
      BeanContext context) {
    NatsHealthIndicator instance = new NatsHealthIndicator((Connection) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
    inject(resolutionContext, context, instance);
    return instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext,
      BeanContext context, Object bean) {
    NatsHealthIndicator beanInstance = (NatsHealthIndicator) bean;
    beanInstance.setExecutorService((ExecutorService) getBeanForMethodArgument(resolutionContext, context, 0, 0, Qualifiers.byName("blocking")));
    return beanInstance;
  }

  protected $NatsHealthIndicator$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $NatsHealthIndicator$Definition() {
    this(NatsHealthIndicator.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue healthEndpointClassValue() {
    try {
      return new AnnotationClassValue(HealthEndpoint.class);
    }
    catch(Throwable e) {
      // falls back to the class name when HealthEndpoint cannot be loaded
      return new AnnotationClassValue("io.micronaut.management.endpoint.health.HealthEndpoint");
    }
  }
}
