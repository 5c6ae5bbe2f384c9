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
import io.nats.client.ObjectStore;
import io.nats.client.ObjectStoreManagement;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.util.List;

/**
 * Makes the {@link ObjectStoreManagement} of each connection, which creates its configured stores, and the
 * {@link ObjectStore} that an injection point names with {@link Bucket}.
 */
@Factory
public class ObjectStoreFactory {

    private final BeanContext beanContext;

    /**
     * @param beanContext the context that holds the connections
     */
    public ObjectStoreFactory(BeanContext beanContext) {
        this.beanContext = beanContext;
    }

    /**
     * Creates the configured stores that are set to {@code create} and missing.
     *
     * @param config the configuration of the connection
     * @return the object store management of the connection
     * @throws IOException when the server cannot be reached
     * @throws JetStreamApiException when the server refuses a store
     */
    @EachBean(NatsConnectionFactoryConfig.class)
    ObjectStoreManagement objectStoreManagement(NatsConnectionFactoryConfig config) throws IOException, JetStreamApiException {
        ObjectStoreManagement management = beanContext.getBean(Connection.class, Qualifiers.byName(config.getName())).objectStoreManagement();
        if (config.getJetstream() != null) {
            List<String> existing = management.getBucketNames();
            for (JetStreamConfiguration.ObjectStoreConfiguration store : config.getJetstream().getObjectstore()) {
                if (store.isCreate() && !existing.contains(store.getName())) {
                    management.create(store.toObjectStoreConfiguration());
                }
            }
        }
        return management;
    }

    /**
     * @param injectionPoint the injection point, annotated with {@link Bucket}
     * @return the store it names
     * @throws IOException when the store cannot be reached
     */
    @Prototype
    ObjectStore objectStore(@Nullable InjectionPoint<?> injectionPoint) throws IOException {
        AnnotationValue<Bucket> bucket = injectionPoint == null ? null : injectionPoint.getAnnotation(Bucket.class);
        if (bucket == null) {
            throw new ConfigurationException("Name the store of an injected ObjectStore with @Bucket");
        }
        String connection = bucket.stringValue("connection").orElse("default");
        beanContext.getBean(ObjectStoreManagement.class, Qualifiers.byName(connection));
        return beanContext.getBean(Connection.class, Qualifiers.byName(connection)).objectStore(bucket.getRequiredValue(String.class));
    }
}
