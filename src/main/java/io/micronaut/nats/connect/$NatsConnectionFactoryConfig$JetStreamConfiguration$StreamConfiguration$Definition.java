package io.micronaut.nats.connect;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ParametrizedInstantiatableBeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.nats.client.api.StreamConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NatsConnectionFactoryConfig$JetStreamConfiguration$StreamConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference implements ParametrizedInstantiatableBeanDefinition {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","nats.*.jetstream.streams.*","prefixCalculated",true),"io.micronaut.context.annotation.EachProperty",Map.of("value","streams")),
      Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","streams"),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
      Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","streams"),"jakarta.inject.Scope",Map.of(),"jakarta.inject.Singleton",Map.of()),
      Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","nats.*.jetstream.streams.*","prefixCalculated",true),"io.micronaut.context.annotation.EachProperty",Map.of("value","streams")),
      Map.of("io.micronaut.context.annotation.ConfigurationReader",List.of("io.micronaut.context.annotation.EachProperty"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton",List.of("io.micronaut.context.annotation.EachProperty")),
      false, false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,true,true,false,true,false,false,false);

  private static Set<Class> $EXPOSED_TYPES;

  static {
    try  {
      $CONSTRUCTOR=new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class,"<init>",new Argument[] { Argument.of(java.lang.String.class,"name",new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Parameter",Map.of()),
      Map.of("io.micronaut.core.bind.annotation.Bindable",Map.of(),"jakarta.inject.Qualifier",Map.of()),
      Map.of("io.micronaut.core.bind.annotation.Bindable",Map.of(),"jakarta.inject.Qualifier",Map.of()),
      Map.of("io.micronaut.context.annotation.Parameter",Map.of()),
      Map.of("io.micronaut.core.bind.annotation.Bindable",List.of("io.micronaut.context.annotation.Parameter"),"jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Parameter")),
    false, false), null) },null);
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] { new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class,"setSubjects",new Argument[] { Argument.of(List.class,"subjects",new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.subjects"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
      Map.of(),
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.subjects"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
    false, false),new Argument[] { Argument.of(String.class,"E") }) },new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.subjects"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
      Map.of(),
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.subjects"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
    false, false)),new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class,"setCreateOrUpdate",new Argument[] { Argument.of(boolean.class,"createOrUpdate",new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
      Map.of(),
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
    false, false), null) },new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
      Map.of(),
      Map.of("io.micronaut.context.annotation.PropertySource",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","nats.*.jetstream.streams.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of(),
    false, false)) };
    } catch (Throwable e) {
      $FAILURE = e;
      $INJECTION_METHODS = null;
    }
    try  {
      $EXPOSED_TYPES=Set.of(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES=Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $NatsConnectionFactoryConfig$JetStreamConfiguration$StreamConfiguration$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object doInstantiate(BeanResolutionContext resolutionContext, BeanContext context,
      Map requiredArgumentValues) {
    NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration instance = new NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration((java.lang.String) requiredArgumentValues.get("name"));
    inject(resolutionContext, context, instance);
    return instance;
  }

  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration beanInstance = (NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration) bean;
    if (containsProperties(resolutionContext, context)) {
      // configured values are applied to the builder; builder methods missing from the client library are skipped
      StreamConfiguration.Builder builder = beanInstance.getBuilder();
      Optional<java.lang.String> descriptionOptional = getValueForPath(resolutionContext,context,Argument.of(java.lang.String.class, "description"),"nats.*.jetstream.streams.*.description");
      if (descriptionOptional.isPresent()) {
        Object result = descriptionOptional.get();
        try {
          builder.description((java.lang.String) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.RetentionPolicy> retentionPolicyOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.RetentionPolicy.class, "retentionPolicy"),"nats.*.jetstream.streams.*.retention-policy");
      if (retentionPolicyOptional.isPresent()) {
        Object result = retentionPolicyOptional.get();
        try {
          builder.retentionPolicy((io.nats.client.api.RetentionPolicy) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.CompressionOption> compressionOptionOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.CompressionOption.class, "compressionOption"),"nats.*.jetstream.streams.*.compression-option");
      if (compressionOptionOptional.isPresent()) {
        Object result = compressionOptionOptional.get();
        try {
          builder.compressionOption((io.nats.client.api.CompressionOption) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Long> maxConsumersOptional = getValueForPath(resolutionContext,context,Argument.of(long.class, "maxConsumers"),"nats.*.jetstream.streams.*.max-consumers");
      if (maxConsumersOptional.isPresent()) {
        Object result = maxConsumersOptional.get();
        try {
          builder.maxConsumers(((java.lang.Number) result).longValue());
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Long> maxMessagesOptional = getValueForPath(resolutionContext,context,Argument.of(long.class, "maxMessages"),"nats.*.jetstream.streams.*.max-messages");
      if (maxMessagesOptional.isPresent()) {
        Object result = maxMessagesOptional.get();
        try {
          builder.maxMessages(((java.lang.Number) result).longValue());
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Long> maxMessagesPerSubjectOptional = getValueForPath(resolutionContext,context,Argument.of(long.class, "maxMessagesPerSubject"),"nats.*.jetstream.streams.*.max-messages-per-subject");
      if (maxMessagesPerSubjectOptional.isPresent()) {
        Object result = maxMessagesPerSubjectOptional.get();
        try {
          builder.maxMessagesPerSubject(((java.lang.Number) result).longValue());
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Long> maxBytesOptional = getValueForPath(resolutionContext,context,Argument.of(long.class, "maxBytes"),"nats.*.jetstream.streams.*.max-bytes");
      if (maxBytesOptional.isPresent()) {
        Object result = maxBytesOptional.get();
        try {
          builder.maxBytes(((java.lang.Number) result).longValue());
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.time.Duration> maxAgeOptional = getValueForPath(resolutionContext,context,Argument.of(java.time.Duration.class, "maxAge"),"nats.*.jetstream.streams.*.max-age");
      if (maxAgeOptional.isPresent()) {
        Object result = maxAgeOptional.get();
        try {
          builder.maxAge((java.time.Duration) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Integer> maximumMessageSizeOptional = getValueForPath(resolutionContext,context,Argument.of(int.class, "maximumMessageSize"),"nats.*.jetstream.streams.*.maximum-message-size");
      if (maximumMessageSizeOptional.isPresent()) {
        Object result = maximumMessageSizeOptional.get();
        try {
          builder.maximumMessageSize(((java.lang.Number) result).intValue());
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.StorageType> storageTypeOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.StorageType.class, "storageType"),"nats.*.jetstream.streams.*.storage-type");
      if (storageTypeOptional.isPresent()) {
        Object result = storageTypeOptional.get();
        try {
          builder.storageType((io.nats.client.api.StorageType) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Integer> replicasOptional = getValueForPath(resolutionContext,context,Argument.of(int.class, "replicas"),"nats.*.jetstream.streams.*.replicas");
      if (replicasOptional.isPresent()) {
        Object result = replicasOptional.get();
        try {
          builder.replicas(((java.lang.Number) result).intValue());
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> noAckOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "noAck"),"nats.*.jetstream.streams.*.no-ack");
      if (noAckOptional.isPresent()) {
        Object result = noAckOptional.get();
        try {
          builder.noAck((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.String> templateOwnerOptional = getValueForPath(resolutionContext,context,Argument.of(java.lang.String.class, "templateOwner"),"nats.*.jetstream.streams.*.template-owner");
      if (templateOwnerOptional.isPresent()) {
        Object result = templateOwnerOptional.get();
        try {
          builder.templateOwner((java.lang.String) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.DiscardPolicy> discardPolicyOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.DiscardPolicy.class, "discardPolicy"),"nats.*.jetstream.streams.*.discard-policy");
      if (discardPolicyOptional.isPresent()) {
        Object result = discardPolicyOptional.get();
        try {
          builder.discardPolicy((io.nats.client.api.DiscardPolicy) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.time.Duration> duplicateWindowOptional = getValueForPath(resolutionContext,context,Argument.of(java.time.Duration.class, "duplicateWindow"),"nats.*.jetstream.streams.*.duplicate-window");
      if (duplicateWindowOptional.isPresent()) {
        Object result = duplicateWindowOptional.get();
        try {
          builder.duplicateWindow((java.time.Duration) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.Placement> placementOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.Placement.class, "placement"),"nats.*.jetstream.streams.*.placement");
      if (placementOptional.isPresent()) {
        Object result = placementOptional.get();
        try {
          builder.placement((io.nats.client.api.Placement) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.Republish> republishOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.Republish.class, "republish"),"nats.*.jetstream.streams.*.republish");
      if (republishOptional.isPresent()) {
        Object result = republishOptional.get();
        try {
          builder.republish((io.nats.client.api.Republish) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.SubjectTransform> subjectTransformOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.SubjectTransform.class, "subjectTransform"),"nats.*.jetstream.streams.*.subject-transform");
      if (subjectTransformOptional.isPresent()) {
        Object result = subjectTransformOptional.get();
        try {
          builder.subjectTransform((io.nats.client.api.SubjectTransform) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.ConsumerLimits> consumerLimitsOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.ConsumerLimits.class, "consumerLimits"),"nats.*.jetstream.streams.*.consumer-limits");
      if (consumerLimitsOptional.isPresent()) {
        Object result = consumerLimitsOptional.get();
        try {
          builder.consumerLimits((io.nats.client.api.ConsumerLimits) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.Mirror> mirrorOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.Mirror.class, "mirror"),"nats.*.jetstream.streams.*.mirror");
      if (mirrorOptional.isPresent()) {
        Object result = mirrorOptional.get();
        try {
          builder.mirror((io.nats.client.api.Mirror) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.Source[]> sourcesOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.Source[].class, "sources"),"nats.*.jetstream.streams.*.sources");
      if (sourcesOptional.isPresent()) {
        Object result = sourcesOptional.get();
        try {
          builder.sources((io.nats.client.api.Source[]) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> allowRollupOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "allowRollup"),"nats.*.jetstream.streams.*.allow-rollup");
      if (allowRollupOptional.isPresent()) {
        Object result = allowRollupOptional.get();
        try {
          builder.allowRollup((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> allowDirectOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "allowDirect"),"nats.*.jetstream.streams.*.allow-direct");
      if (allowDirectOptional.isPresent()) {
        Object result = allowDirectOptional.get();
        try {
          builder.allowDirect((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> mirrorDirectOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "mirrorDirect"),"nats.*.jetstream.streams.*.mirror-direct");
      if (mirrorDirectOptional.isPresent()) {
        Object result = mirrorDirectOptional.get();
        try {
          builder.mirrorDirect((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> denyDeleteOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "denyDelete"),"nats.*.jetstream.streams.*.deny-delete");
      if (denyDeleteOptional.isPresent()) {
        Object result = denyDeleteOptional.get();
        try {
          builder.denyDelete((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> denyPurgeOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "denyPurge"),"nats.*.jetstream.streams.*.deny-purge");
      if (denyPurgeOptional.isPresent()) {
        Object result = denyPurgeOptional.get();
        try {
          builder.denyPurge((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> discardNewPerSubjectOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "discardNewPerSubject"),"nats.*.jetstream.streams.*.discard-new-per-subject");
      if (discardNewPerSubjectOptional.isPresent()) {
        Object result = discardNewPerSubjectOptional.get();
        try {
          builder.discardNewPerSubject((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<Map> metadataOptional = getValueForPath(resolutionContext,context,Argument.of(Map.class, "metadata", null, new Argument[] { Argument.of(java.lang.String.class,"K"), Argument.of(java.lang.String.class,"V") }),"nats.*.jetstream.streams.*.metadata");
      if (metadataOptional.isPresent()) {
        Object result = metadataOptional.get();
        try {
          builder.metadata((Map) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Long> firstSequenceOptional = getValueForPath(resolutionContext,context,Argument.of(long.class, "firstSequence"),"nats.*.jetstream.streams.*.first-sequence");
      if (firstSequenceOptional.isPresent()) {
        Object result = firstSequenceOptional.get();
        try {
          builder.firstSequence(((java.lang.Number) result).longValue());
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.time.Duration> subjectDeleteMarkerTtlOptional = getValueForPath(resolutionContext,context,Argument.of(java.time.Duration.class, "subjectDeleteMarkerTtl"),"nats.*.jetstream.streams.*.subject-delete-marker-ttl");
      if (subjectDeleteMarkerTtlOptional.isPresent()) {
        Object result = subjectDeleteMarkerTtlOptional.get();
        try {
          builder.subjectDeleteMarkerTtl((java.time.Duration) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> allowMessageTtlOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "allowMessageTtl"),"nats.*.jetstream.streams.*.allow-message-ttl");
      if (allowMessageTtlOptional.isPresent()) {
        Object result = allowMessageTtlOptional.get();
        try {
          builder.allowMessageTtl((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> allowMessageSchedulesOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "allowMessageSchedules"),"nats.*.jetstream.streams.*.allow-message-schedules");
      if (allowMessageSchedulesOptional.isPresent()) {
        Object result = allowMessageSchedulesOptional.get();
        try {
          builder.allowMessageSchedules((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> allowMessageCounterOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "allowMessageCounter"),"nats.*.jetstream.streams.*.allow-message-counter");
      if (allowMessageCounterOptional.isPresent()) {
        Object result = allowMessageCounterOptional.get();
        try {
          builder.allowMessageCounter((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<java.lang.Boolean> allowAtomicPublishOptional = getValueForPath(resolutionContext,context,Argument.of(boolean.class, "allowAtomicPublish"),"nats.*.jetstream.streams.*.allow-atomic-publish");
      if (allowAtomicPublishOptional.isPresent()) {
        Object result = allowAtomicPublishOptional.get();
        try {
          builder.allowAtomicPublish((java.lang.Boolean) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      Optional<io.nats.client.api.PersistMode> persistModeOptional = getValueForPath(resolutionContext,context,Argument.of(io.nats.client.api.PersistMode.class, "persistMode"),"nats.*.jetstream.streams.*.persist-mode");
      if (persistModeOptional.isPresent()) {
        Object result = persistModeOptional.get();
        try {
          builder.persistMode((io.nats.client.api.PersistMode) result);
        }
        catch (NoSuchMethodError e) {
        }
      }
      if (containsPropertiesValue(resolutionContext, context, "nats.*.jetstream.streams.*.subjects")) {
        beanInstance.setSubjects((List) getPropertyValueForSetter(resolutionContext,context,"setSubjects",$INJECTION_METHODS[0].arguments[0],"nats.*.jetstream.streams.*.subjects", null));
      }
      if (containsPropertyValue(resolutionContext, context, "nats.*.jetstream.streams.*.create-or-update")) {
        beanInstance.setCreateOrUpdate((Boolean) getPropertyValueForSetter(resolutionContext,context,"setCreateOrUpdate",$INJECTION_METHODS[1].arguments[0],"nats.*.jetstream.streams.*.create-or-update", null));
      }
    }
    return beanInstance;
  }

  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  public boolean isCandidateBean(Argument beanType) {
    return beanType.getType().isAssignableFrom(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class);
  }

  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $NatsConnectionFactoryConfig$JetStreamConfiguration$StreamConfiguration$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NatsConnectionFactoryConfig$JetStreamConfiguration$StreamConfiguration$Definition() {
    this(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class,$CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }
}
