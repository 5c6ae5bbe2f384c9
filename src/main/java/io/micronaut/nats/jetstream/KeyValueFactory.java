package io.micronaut.nats.jetstream;

import io.micronaut.context.BeanContext;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Prototype;
import io.micronaut.context.exceptions.ConfigurationException;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.inject.InjectionPoint;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.nats.connect.NatsConnectionFactoryConfig;
import io.micronaut.nats.connect.NatsConnectionFactoryConfig.JetStreamConfiguration;
import io.micronaut.nats.jetstream.annotation.Bucket;
import io.nats.client.Connection;
import io.nats.client.JetStreamApiException;
import io.nats.client.KeyValue;
import io.nats.client.KeyValueManagement;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Makes the {@link KeyValueManagement} of each connection, which sets up its configured buckets, and the
 * {@link KeyValue} bucket that an injection point names with {@link Bucket}.
 */
@Factory
public class KeyValueFactory {

    private final BeanContext beanContext;

    /**
     * @param beanContext the context that holds the connections
     */
    public KeyValueFactory(BeanContext beanContext) {
        this.beanContext = beanContext;
    }

    /**
     * Creates the configured buckets that are missing, and updates those set to {@code create-or-update}.
     *
     * @param config the configuration of the connection
     * @return the key-value management of the connection
     * @throws IOException when the server cannot be reached
     * @throws JetStreamApiException when the server refuses a bucket
     */
    @EachBean(NatsConnectionFactoryConfig.class)
    KeyValueManagement keyValueManagement(NatsConnectionFactoryConfig config) throws IOException, JetStreamApiException {
        KeyValueManagement management = beanContext.getBean(Connection.class, Qualifiers.byName(config.getName())).keyValueManagement();
        if (config.getJetstream() != null) {
            List<String> existing = management.getBucketNames();
            for (JetStreamConfiguration.KeyValueConfiguration bucket : config.getJetstream().getKeyvalue()) {
                if (!existing.contains(bucket.getName())) {
                    management.create(bucket.toKeyValueConfiguration());
                } else if (bucket.isCreateOrUpdate()) {
                    management.update(bucket.toKeyValueConfiguration());
                }
            }
        }
        return management;
    }

    /**
     * @param injectionPoint the injection point, annotated with {@link Bucket}
     * @return the bucket it names
     * @throws IOException when the bucket cannot be reached
     */
    @Prototype
    KeyValue keyvalue(@Nullable InjectionPoint<?> injectionPoint) throws IOException {
        AnnotationValue<Bucket> bucket = injectionPoint == null ? null : injectionPoint.getAnnotation(Bucket.class);
        if (bucket == null) {
            throw new ConfigurationException("Name the bucket of an injected KeyValue with @Bucket");
        }
        String connection = bucket.stringValue("connection").orElse("default");
        beanContext.getBean(KeyValueManagement.class, Qualifiers.byName(connection));
        return beanContext.getBean(Connection.class, Qualifiers.byName(connection)).keyValue(bucket.getRequiredValue(String.class));
    }
}
