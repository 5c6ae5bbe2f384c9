package io.micronaut.nats.connect;

import io.micronaut.context.AbstractInitializableBeanDefinition.MethodOrFieldReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.MethodReference;
import io.micronaut.context.AbstractInitializableBeanDefinition.PrecalculatedInfo;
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
import io.nats.client.api.ObjectStoreConfiguration;
import io.nats.client.api.Placement;
import io.nats.client.api.StorageType;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $NatsConnectionFactoryConfig$JetStreamConfiguration$ObjectStoreConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference implements ParametrizedInstantiatableBeanDefinition {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            // declaredAnnotations
            Map.of(
                "io.micronaut.context.annotation.ConfigurationReader",
                    Map.of(
                        "prefix",
                                "nats.*.jetstream.objectstore.*",
                        "prefixCalculated",
                                Boolean.valueOf(true)
                    ),
                "io.micronaut.context.annotation.EachProperty",
                    Map.of(
                        "value",
                                "objectstore"
                    )
            ),
            // declaredStereotypes
            Map.of(
                "io.micronaut.context.annotation.ConfigurationReader",
                    Map.of(
                        "prefix",
                                "objectstore"
                    ),
                "jakarta.inject.Scope",
                    Map.of(),
                "jakarta.inject.Singleton",
                    Map.of()
            ),
            // allStereotypes
            Map.of(
                "io.micronaut.context.annotation.ConfigurationReader",
                    Map.of(
                        "prefix",
                                "objectstore"
                    ),
                "jakarta.inject.Scope",
                    Map.of(),
                "jakarta.inject.Singleton",
                    Map.of()
            ),
            // allAnnotations
            Map.of(
                "io.micronaut.context.annotation.ConfigurationReader",
                    Map.of(
                        "prefix",
                                "nats.*.jetstream.objectstore.*",
                        "prefixCalculated",
                                Boolean.valueOf(true)
                    ),
                "io.micronaut.context.annotation.EachProperty",
                    Map.of(
                        "value",
                                "objectstore"
                    )
            ),
            // annotationsByStereotype
            Map.of(
                "io.micronaut.context.annotation.ConfigurationReader",
                    List.of(
                        "io.micronaut.context.annotation.EachProperty"
                    ),
                "jakarta.inject.Scope",
                    List.of(
                        "jakarta.inject.Singleton"
                    ),
                "jakarta.inject.Singleton",
                    List.of(
                        "io.micronaut.context.annotation.EachProperty"
                    )
            ),
            false,
            false
        );
    }

    private static final Throwable $FAILURE;
    private static final MethodOrFieldReference $CONSTRUCTOR;
    private static MethodReference[] $INJECTION_METHODS;

    static {
        MethodReference constructor;
        Throwable failure;
        try {
            constructor = new MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration.class, "<init>", new Argument[]{Argument.of(String.class, "name", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Parameter", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(), "jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(), "jakarta.inject.Qualifier", Map.of()), Map.of("io.micronaut.context.annotation.Parameter", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of(
                        "io.micronaut.context.annotation.Parameter"
                    ), "jakarta.inject.Qualifier", List.of(
                        "io.micronaut.context.annotation.Parameter"
                    )), false, false), null)}, null);
            $INJECTION_METHODS = new MethodReference[]{new MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration.class, "setCreate", new Argument[]{Argument.of(boolean.class, "create", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore.*.create"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore.*.create"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore.*.create"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore.*.create"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false))};
            failure = null;
        }
        catch (Throwable e) {
            constructor = null;
            failure = e;
            $INJECTION_METHODS = null;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
    }

    private static final PrecalculatedInfo $INFO;
    private static Set<Class> $EXPOSED_TYPES;

    static {
        $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, true, true, false, true, false, false, false);
        try {
            $EXPOSED_TYPES = Set.of(NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration.class);
        }
        catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
    }

    public BeanDefinition load() {
        return new $NatsConnectionFactoryConfig$JetStreamConfiguration$ObjectStoreConfiguration$Definition();
    }

    public boolean isEnabled(BeanContext context) {
        return true;
    }

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    public Object doInstantiate(BeanResolutionContext resolutionContext, BeanContext context, Map requiredArgumentValues) {
        NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration instance = new NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration((String)requiredArgumentValues.get("name"));
        this.inject(resolutionContext, context, instance);
        return instance;
    }

    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration beanInstance = (NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration)bean;
        if (this.containsProperties(resolutionContext, context)) {
            ObjectStoreConfiguration.Builder builder = beanInstance.getBuilder();
            Optional optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(String.class, "description"), "nats.*.jetstream.objectstore.*.description");
            if (optionalValue.isPresent()) {
                try {
                    builder.description((String)optionalValue.get());
                }
                // builder method missing in the loaded client library
                catch (NoSuchMethodError e) {}
            }
            optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(long.class, "maxBucketSize"), "nats.*.jetstream.objectstore.*.max-bucket-size");
            if (optionalValue.isPresent()) {
                try {
                    builder.maxBucketSize(((Number)optionalValue.get()).longValue());
                }
                catch (NoSuchMethodError e) {}
            }
            optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(Duration.class, "ttl"), "nats.*.jetstream.objectstore.*.ttl");
            if (optionalValue.isPresent()) {
                try {
                    builder.ttl((Duration)optionalValue.get());
                }
                catch (NoSuchMethodError e) {}
            }
            optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(StorageType.class, "storageType"), "nats.*.jetstream.objectstore.*.storage-type");
            if (optionalValue.isPresent()) {
                try {
                    builder.storageType((StorageType)optionalValue.get());
                }
                catch (NoSuchMethodError e) {}
            }
            optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(int.class, "replicas"), "nats.*.jetstream.objectstore.*.replicas");
            if (optionalValue.isPresent()) {
                try {
                    builder.replicas(((Number)optionalValue.get()).intValue());
                }
                catch (NoSuchMethodError e) {}
            }
            optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(Placement.class, "placement"), "nats.*.jetstream.objectstore.*.placement");
            if (optionalValue.isPresent()) {
                try {
                    builder.placement((Placement)optionalValue.get());
                }
                catch (NoSuchMethodError e) {}
            }
            optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(boolean.class, "compression"), "nats.*.jetstream.objectstore.*.compression");
            if (optionalValue.isPresent()) {
                try {
                    builder.compression((Boolean)optionalValue.get());
                }
                catch (NoSuchMethodError e) {}
            }
            optionalValue = this.getValueForPath(resolutionContext, context, Argument.of(Map.class, "metadata", (AnnotationMetadata) null, Argument.of(String.class, "K"), Argument.of(String.class, "V")), "nats.*.jetstream.objectstore.*.metadata");
            if (optionalValue.isPresent()) {
                try {
                    builder.metadata((Map)optionalValue.get());
                }
                catch (NoSuchMethodError e) {}
            }
            if (this.containsPropertyValue(resolutionContext, context, "nats.*.jetstream.objectstore.*.create")) {
                beanInstance.setCreate((Boolean)this.getPropertyValueForSetter(resolutionContext, context, "setCreate", $NatsConnectionFactoryConfig$JetStreamConfiguration$ObjectStoreConfiguration$Definition.$INJECTION_METHODS[0].arguments[0], "nats.*.jetstream.objectstore.*.create", null));
            }
            return beanInstance;
        }
        return beanInstance;
    }

    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $NatsConnectionFactoryConfig$JetStreamConfiguration$ObjectStoreConfiguration$Definition(Class<NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration> type, MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $NatsConnectionFactoryConfig$JetStreamConfiguration$ObjectStoreConfiguration$Definition() {
        this(NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration.class, $CONSTRUCTOR);
    }

    public boolean isParallel() {
        return false;
    }
}
