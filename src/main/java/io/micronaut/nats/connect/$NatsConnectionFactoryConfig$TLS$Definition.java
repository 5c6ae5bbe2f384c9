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
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NatsConnectionFactoryConfig$TLS$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "tls"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "nats.*.tls", "prefixCalculated", Boolean.valueOf(true))),
            Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tls"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "tls"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "tls"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "nats.*.tls", "prefixCalculated", Boolean.valueOf(true))),
            Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of(
                    "io.micronaut.context.annotation.ConfigurationProperties"),"jakarta.inject.Scope", List.of(
                    "jakarta.inject.Singleton"),"jakarta.inject.Singleton", List.of(
                    "io.micronaut.context.annotation.ConfigurationProperties")),
            false, false);
    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    @Override
    public BeanDefinition load() {
        return new $NatsConnectionFactoryConfig$TLS$Definition();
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
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        NatsConnectionFactoryConfig.TLS instance = new NatsConnectionFactoryConfig.TLS();
        this.inject(resolutionContext, context, instance);
        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        NatsConnectionFactoryConfig.TLS beanInstance = (NatsConnectionFactoryConfig.TLS) bean;
        if (this.containsProperties(resolutionContext, context)) {
            boolean isPresent0 = this.containsPropertyValue(resolutionContext, context, "nats.*.tls.trust-store-path");
            if (isPresent0) {
                beanInstance.setTrustStorePath((String) this.getPropertyValueForSetter(resolutionContext, context, "setTrustStorePath", $INJECTION_METHODS[0].arguments[0], "nats.*.tls.trust-store-path", null));
            }

            boolean isPresent1 = this.containsPropertyValue(resolutionContext, context, "nats.*.tls.trust-store-password");
            if (isPresent1) {
                beanInstance.setTrustStorePassword((String) this.getPropertyValueForSetter(resolutionContext, context, "setTrustStorePassword", $INJECTION_METHODS[1].arguments[0], "nats.*.tls.trust-store-password", null));
            }

            boolean isPresent2 = this.containsPropertyValue(resolutionContext, context, "nats.*.tls.trust-store-type");
            if (isPresent2) {
                beanInstance.setTrustStoreType((String) this.getPropertyValueForSetter(resolutionContext, context, "setTrustStoreType", $INJECTION_METHODS[2].arguments[0], "nats.*.tls.trust-store-type", null));
            }

            boolean isPresent3 = this.containsPropertyValue(resolutionContext, context, "nats.*.tls.certificate-path");
            if (isPresent3) {
                beanInstance.setCertificatePath((String) this.getPropertyValueForSetter(resolutionContext, context, "setCertificatePath", $INJECTION_METHODS[3].arguments[0], "nats.*.tls.certificate-path", null));
            }

            return beanInstance;
        } else {
            return beanInstance;
        }
    }

    protected $NatsConnectionFactoryConfig$TLS$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $NatsConnectionFactoryConfig$TLS$Definition() {
        this(NatsConnectionFactoryConfig.TLS.class, $CONSTRUCTOR);
    }

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.TLS.class, "<init>", null, null);
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.TLS.class, "setTrustStorePath", new Argument[]{Argument.of(String.class, "trustStorePath", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false)), new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.TLS.class, "setTrustStorePassword", new Argument[]{Argument.of(String.class, "trustStorePassword", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-password"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false)), new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.TLS.class, "setTrustStoreType", new Argument[]{Argument.of(String.class, "trustStoreType", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-type"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-type"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-type"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.trust-store-type"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nullable", Map.of()), Map.of(), false, false)), new AbstractInitializableBeanDefinition.MethodReference(NatsConnectionFactoryConfig.TLS.class, "setCertificatePath", new Argument[]{Argument.of(String.class, "certificatePath", new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.certificate-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.certificate-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false), null)}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.certificate-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), Map.of(), Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "nats.*.tls.certificate-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of(), false, false))};
        } catch (Throwable e) {
            $FAILURE = e;
            $INJECTION_METHODS = null;
        }
    }
}
