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
import io.nats.client.api.Mirror;
import io.nats.client.api.Placement;
import io.nats.client.api.Republish;
import io.nats.client.api.StorageType;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class $NatsConnectionFactoryConfig$JetStreamConfiguration$KeyValueConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference implements ParametrizedInstantiatableBeanDefinition {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $EXPOSED_TYPES;

    @Override
    public BeanDefinition load() {
        return new $NatsConnectionFactoryConfig$JetStreamConfiguration$KeyValueConfiguration$Definition();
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
    public Object doInstantiate(BeanResolutionContext resolutionContext,
            BeanContext context, Map requiredArgumentValues) {
        final NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration instance = new NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration((String) requiredArgumentValues.get("name"));
        inject(resolutionContext, context, instance);
        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration beanInstance = (NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration) bean;
        if (!(containsProperties(resolutionContext, context))) {
            return bean;
        }
        io.nats.client.api.KeyValueConfiguration.Builder builder = beanInstance.getBuilder();
        Optional optionalDescription = getValueForPath(resolutionContext, context, Argument.of(String.class, "description"), "nats.*.jetstream.keyvalue.*.description");
        if (optionalDescription.isPresent()) {
            Object descriptionValue = optionalDescription.get();
            try {
                builder.description((String)descriptionValue);
            } catch (NoSuchMethodError e1) {}
        }
        Optional optionalMaxHistoryPerKey = getValueForPath(resolutionContext, context, Argument.of(int.class, "maxHistoryPerKey"), "nats.*.jetstream.keyvalue.*.max-history-per-key");
        if (optionalMaxHistoryPerKey.isPresent()) {
            Object maxHistoryPerKeyValue = optionalMaxHistoryPerKey.get();
            try {
                builder.maxHistoryPerKey(((Number)maxHistoryPerKeyValue).intValue());
            } catch (NoSuchMethodError e2) {}
        }
        Optional optionalMaxBucketSize = getValueForPath(resolutionContext, context, Argument.of(long.class, "maxBucketSize"), "nats.*.jetstream.keyvalue.*.max-bucket-size");
        if (optionalMaxBucketSize.isPresent()) {
            Object maxBucketSizeValue = optionalMaxBucketSize.get();
            try {
                builder.maxBucketSize(((Number)maxBucketSizeValue).longValue());
            } catch (NoSuchMethodError e3) {}
        }
        Optional optionalMaximumValueSize = getValueForPath(resolutionContext, context, Argument.of(int.class, "maximumValueSize"), "nats.*.jetstream.keyvalue.*.maximum-value-size");
        if (optionalMaximumValueSize.isPresent()) {
            Object maximumValueSizeValue = optionalMaximumValueSize.get();
            try {
                builder.maximumValueSize(((Number)maximumValueSizeValue).intValue());
            } catch (NoSuchMethodError e4) {}
        }
        Optional optionalTtl = getValueForPath(resolutionContext, context, Argument.of(Duration.class, "ttl"), "nats.*.jetstream.keyvalue.*.ttl");
        if (optionalTtl.isPresent()) {
            Object ttlValue = optionalTtl.get();
            try {
                builder.ttl((Duration)ttlValue);
            } catch (NoSuchMethodError e5) {}
        }
        Optional optionalStorageType = getValueForPath(resolutionContext, context, Argument.of(StorageType.class, "storageType"), "nats.*.jetstream.keyvalue.*.storage-type");
        if (optionalStorageType.isPresent()) {
            Object storageTypeValue = optionalStorageType.get();
            try {
                builder.storageType((StorageType)storageTypeValue);
            } catch (NoSuchMethodError e6) {}
        }
        Optional optionalReplicas = getValueForPath(resolutionContext, context, Argument.of(int.class, "replicas"), "nats.*.jetstream.keyvalue.*.replicas");
        if (optionalReplicas.isPresent()) {
            Object replicasValue = optionalReplicas.get();
            try {
                builder.replicas(((Number)replicasValue).intValue());
            } catch (NoSuchMethodError e7) {}
        }
        Optional optionalPlacement = getValueForPath(resolutionContext, context, Argument.of(Placement.class, "placement"), "nats.*.jetstream.keyvalue.*.placement");
        if (optionalPlacement.isPresent()) {
            Object placementValue = optionalPlacement.get();
            try {
                builder.placement((Placement)placementValue);
            } catch (NoSuchMethodError e8) {}
        }
        Optional optionalCompression = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "compression"), "nats.*.jetstream.keyvalue.*.compression");
        if (optionalCompression.isPresent()) {
            Object compressionValue = optionalCompression.get();
            try {
                builder.compression((Boolean)compressionValue);
            } catch (NoSuchMethodError e9) {}
        }
        Optional optionalMetadata = getValueForPath(resolutionContext, context, Argument.of(Map.class, "metadata", (AnnotationMetadata) null, Argument.of(String.class, "K"), Argument.of(String.class, "V")), "nats.*.jetstream.keyvalue.*.metadata");
        if (optionalMetadata.isPresent()) {
            Object metadataValue = optionalMetadata.get();
            try {
                builder.metadata((Map)metadataValue);
            } catch (NoSuchMethodError e10) {}
        }
        Optional optionalRepublish = getValueForPath(resolutionContext, context, Argument.of(Republish.class, "republish"), "nats.*.jetstream.keyvalue.*.republish");
        if (optionalRepublish.isPresent()) {
            Object republishValue = optionalRepublish.get();
            try {
                builder.republish((Republish)republishValue);
            } catch (NoSuchMethodError e11) {}
        }
        Optional optionalMirror = getValueForPath(resolutionContext, context, Argument.of(Mirror.class, "mirror"), "nats.*.jetstream.keyvalue.*.mirror");
        if (optionalMirror.isPresent()) {
            Object mirrorValue = optionalMirror.get();
            try {
                builder.mirror((Mirror)mirrorValue);
            } catch (NoSuchMethodError e12) {}
        }
        Optional optionalLimitMarker = getValueForPath(resolutionContext, context, Argument.of(Duration.class, "limitMarker"), "nats.*.jetstream.keyvalue.*.limit-marker");
        if (optionalLimitMarker.isPresent()) {
            Object limitMarkerValue = optionalLimitMarker.get();
            try {
                builder.limitMarker((Duration)limitMarkerValue);
            } catch (NoSuchMethodError e13) {}
        }
        if (containsPropertyValue(resolutionContext, context, "nats.*.jetstream.keyvalue.*.create-or-update")) {
            beanInstance.setCreateOrUpdate((Boolean) getPropertyValueForSetter(resolutionContext, context, "setCreateOrUpdate", $INJECTION_METHODS[0].arguments[0], "nats.*.jetstream.keyvalue.*.create-or-update", null)    );
        }
        return beanInstance;
    }

    @Override
    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $NatsConnectionFactoryConfig$JetStreamConfiguration$KeyValueConfiguration$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $NatsConnectionFactoryConfig$JetStreamConfiguration$KeyValueConfiguration$Definition() {
        this(NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration.class, $CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "nats.*.jetstream.keyvalue.*", "prefixCalculated", true), "io.micronaut.context.annotation.EachProperty", Map.of("value", "keyvalue")), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "keyvalue"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "keyvalue"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "nats.*.jetstream.keyvalue.*", "prefixCalculated", true), "io.micronaut.context.annotation.EachProperty", Map.of("value", "keyvalue")), Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.EachProperty"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachProperty")), false, false);
        AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor = null;
        Throwable $throwable = null;
        try {
            $constructor = new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration.class, "<init>", new Argument[]{Argument.of(String.class, "name", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Parameter", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(), "jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(), "jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Parameter", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.context.annotation.Parameter"), "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Parameter")), false, false), null)}, (AnnotationMetadata)null);
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration.class, "setCreateOrUpdate", new Argument[]{Argument.of(boolean.class, "createOrUpdate", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue.*.create-or-update"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false))};
        }
        catch (Throwable e) {
            $throwable = e;
            $INJECTION_METHODS = null;
        }
        $FAILURE = $throwable;
        $CONSTRUCTOR = $constructor;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, true, true, false, true, false, false, false);
        try {
            $EXPOSED_TYPES = Set.of(NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration.class);
        }
        catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
    }
}
