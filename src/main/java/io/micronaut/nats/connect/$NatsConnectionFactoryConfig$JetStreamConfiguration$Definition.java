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
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.nats.client.JetStreamOptions;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NatsConnectionFactoryConfig$JetStreamConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    private static final Set $INNER_CONFIGURATION_CLASSES;
    private static Set<Class> $EXPOSED_TYPES;

    public $NatsConnectionFactoryConfig$JetStreamConfiguration$Definition() {
        this(NatsConnectionFactoryConfig.JetStreamConfiguration.class, $CONSTRUCTOR);
    }

    protected $NatsConnectionFactoryConfig$JetStreamConfiguration$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO,
                new Condition[0], new Condition[0], $FAILURE);
    }

    public BeanDefinition load() {
        return new $NatsConnectionFactoryConfig$JetStreamConfiguration$Definition();
    }

    public boolean isEnabled(BeanContext beanContext) {
        return true;
    }

    public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
        return true;
    }

    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        NatsConnectionFactoryConfig.JetStreamConfiguration instance = new NatsConnectionFactoryConfig.JetStreamConfiguration();
        return this.inject(resolutionContext, context, instance);
    }

    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        NatsConnectionFactoryConfig.JetStreamConfiguration beanInstance = (NatsConnectionFactoryConfig.JetStreamConfiguration)bean;
        if (!this.containsProperties(resolutionContext, context)) {
            return beanInstance;
        } else {
            JetStreamOptions.Builder builder = beanInstance.getBuilder();
            Optional requestTimeout = this.getValueForPath(resolutionContext, context, Argument.of(Duration.class, "requestTimeout"), "nats.*.jetstream.request-timeout");
            if (requestTimeout.isPresent()) {
                Object requestTimeoutValue = requestTimeout.get();
                try {
                    builder.requestTimeout((Duration)requestTimeoutValue);
                } catch (NoSuchMethodError e) {
                    // builder method not available in the client version on the classpath
                }
            }

            Optional prefix = this.getValueForPath(resolutionContext, context, Argument.of(String.class, "prefix"), "nats.*.jetstream.prefix");
            if (prefix.isPresent()) {
                Object prefixValue = prefix.get();
                try {
                    builder.prefix((String)prefixValue);
                } catch (NoSuchMethodError e) {
                }
            }

            Optional domain = this.getValueForPath(resolutionContext, context, Argument.of(String.class, "domain"), "nats.*.jetstream.domain");
            if (domain.isPresent()) {
                Object domainValue = domain.get();
                try {
                    builder.domain((String)domainValue);
                } catch (NoSuchMethodError e) {
                }
            }

            Optional publishNoAck = this.getValueForPath(resolutionContext, context, Argument.of(Boolean.TYPE, "publishNoAck"), "nats.*.jetstream.publish-no-ack");
            if (publishNoAck.isPresent()) {
                Object publishNoAckValue = publishNoAck.get();
                try {
                    builder.publishNoAck((Boolean)publishNoAckValue);
                } catch (NoSuchMethodError e) {
                }
            }

            Optional optOut290ConsumerCreate = this.getValueForPath(resolutionContext, context, Argument.of(Boolean.TYPE, "optOut290ConsumerCreate"), "nats.*.jetstream.opt-out290-consumer-create");
            if (optOut290ConsumerCreate.isPresent()) {
                Object optOut290ConsumerCreateValue = optOut290ConsumerCreate.get();
                try {
                    builder.optOut290ConsumerCreate((Boolean)optOut290ConsumerCreateValue);
                } catch (NoSuchMethodError e) {
                }
            }

            boolean hasValue = this.containsPropertiesValue(resolutionContext, context, "nats.*.jetstream.streams");
            if (hasValue) {
                Argument streamsArgument = $INJECTION_METHODS[0].arguments[0];
                Object streams = this.getBeansOfTypeForSetter(resolutionContext, context, "setStreams", streamsArgument, streamsArgument.getTypeParameters()[0], null);
                beanInstance.setStreams((List)streams);
            }

            hasValue = this.containsPropertiesValue(resolutionContext, context, "nats.*.jetstream.keyvalue");
            if (hasValue) {
                Argument keyvalueArgument = $INJECTION_METHODS[1].arguments[0];
                Object keyvalue = this.getBeansOfTypeForSetter(resolutionContext, context, "setKeyvalue", keyvalueArgument, keyvalueArgument.getTypeParameters()[0], null);
                beanInstance.setKeyvalue((List)keyvalue);
            }

            hasValue = this.containsPropertiesValue(resolutionContext, context, "nats.*.jetstream.objectstore");
            if (hasValue) {
                Argument objectstoreArgument = $INJECTION_METHODS[2].arguments[0];
                Object objectstore = this.getBeansOfTypeForSetter(resolutionContext, context, "setObjectstore", objectstoreArgument, objectstoreArgument.getTypeParameters()[0], null);
                beanInstance.setObjectstore((List)objectstore);
            }

            return beanInstance;
        }
    }

    protected boolean isInnerConfiguration(Class beanClass) {
        return $INNER_CONFIGURATION_CLASSES.contains(beanClass);
    }

    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    public boolean isCandidateBean(Argument argument) {
        return argument.getType().isAssignableFrom(NatsConnectionFactoryConfig.JetStreamConfiguration.class);
    }

    public boolean isParallel() {
        return false;
    }

    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "jetstream"),
                        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "nats.*.jetstream", "prefixCalculated", true)),
                Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "jetstream"),
                        "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "jetstream"),
                        "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "jetstream"),
                        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "nats.*.jetstream", "prefixCalculated", true)),
                Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"),
                        "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
                        "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
                false, false);

        // a failure while building the references is kept and handed to the bean definition
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
        Throwable failure;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.class, "<init>", null, null);
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{
                    new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.class, "setStreams",
                            new Argument[]{Argument.of(List.class, "streams",
                                    new DefaultAnnotationMetadata(
                                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.streams"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                            Map.of(), Map.of(),
                                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.streams"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                            Map.of(), false, false),
                                    new Argument[]{Argument.of(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class, "E")})},
                            new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.streams"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                    Map.of(), Map.of(),
                                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.streams"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                    Map.of(), false, false)),
                    new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.class, "setKeyvalue",
                            new Argument[]{Argument.of(List.class, "keyvalue",
                                    new DefaultAnnotationMetadata(
                                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                            Map.of(), Map.of(),
                                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                            Map.of(), false, false),
                                    new Argument[]{Argument.of(NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration.class, "E")})},
                            new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                    Map.of(), Map.of(),
                                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.keyvalue"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                    Map.of(), false, false)),
                    new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.JetStreamConfiguration.class, "setObjectstore",
                            new Argument[]{Argument.of(List.class, "objectstore",
                                    new DefaultAnnotationMetadata(
                                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                            Map.of(), Map.of(),
                                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                            Map.of(), false, false),
                                    new Argument[]{Argument.of(NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration.class, "E")})},
                            new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                    Map.of(), Map.of(),
                                    Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.jetstream.objectstore"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                                    Map.of(), false, false))};
            failure = null;
        } catch (Throwable e) {
            constructor = null;
            failure = e;
            $INJECTION_METHODS = null;
        }

        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
        $INNER_CONFIGURATION_CLASSES = new HashSet(Arrays.asList(NatsConnectionFactoryConfig.JetStreamConfiguration.StreamConfiguration.class, NatsConnectionFactoryConfig.JetStreamConfiguration.KeyValueConfiguration.class, NatsConnectionFactoryConfig.JetStreamConfiguration.ObjectStoreConfiguration.class));

        try {
            $EXPOSED_TYPES = Set.of(NatsConnectionFactoryConfig.JetStreamConfiguration.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }

    }
}
