package io.micronaut.nats.jetstream;

import io.micronaut.context.BeanContext;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.annotation.Factory;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.nats.connect.NatsConnectionFactoryConfig;
import io.micronaut.nats.connect.NatsConnectionFactoryConfig.JetStreamConfiguration;
import io.nats.client.Connection;
import io.nats.client.JetStream;
import io.nats.client.JetStreamApiException;
import io.nats.client.JetStreamManagement;
import io.nats.client.JetStreamOptions;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.util.List;

/**
 * Makes the {@link JetStream} and {@link JetStreamManagement} of each connection, with the JetStream options of
 * its configuration, and sets up its configured streams.
 */
@Factory
public class JetStreamFactory {

    private final BeanContext beanContext;

    /**
     * @param beanContext the context that holds the connections
     */
    @Inject
    public JetStreamFactory(BeanContext beanContext) {
        this.beanContext = beanContext;
    }

    /**
     * Creates the configured streams that are missing, and updates those set to {@code create-or-update}.
     *
     * @param config the configuration of the connection
     * @return the JetStream management of the connection
     * @throws IOException when the server cannot be reached
     * @throws JetStreamApiException when the server refuses a stream
     */
    @Singleton
    @EachBean(NatsConnectionFactoryConfig.class)
    JetStreamManagement jetStreamManagement(NatsConnectionFactoryConfig config) throws IOException, JetStreamApiException {
        JetStreamManagement management = connection(config).jetStreamManagement(options(config));
        if (config.getJetstream() != null) {
            List<String> existing = management.getStreamNames();
            for (JetStreamConfiguration.StreamConfiguration stream : config.getJetstream().getStreams()) {
                if (!existing.contains(stream.getName())) {
                    management.addStream(stream.toStreamConfiguration());
                } else if (stream.isCreateOrUpdate()) {
                    management.updateStream(stream.toStreamConfiguration());
                }
            }
        }
        return management;
    }

    /**
     * @param config the configuration of the connection
     * @return the JetStream context of the connection, once its streams are set up
     * @throws IOException when the server cannot be reached
     */
    @Singleton
    @EachBean(NatsConnectionFactoryConfig.class)
    JetStream jetStream(NatsConnectionFactoryConfig config) throws IOException {
        beanContext.getBean(JetStreamManagement.class, Qualifiers.byName(config.getName()));
        return connection(config).jetStream(options(config));
    }

    private Connection connection(NatsConnectionFactoryConfig config) {
        return beanContext.getBean(Connection.class, Qualifiers.byName(config.getName()));
    }

    private static JetStreamOptions options(NatsConnectionFactoryConfig config) {
        return config.getJetstream() == null ? JetStreamOptions.DEFAULT_JS_OPTIONS : config.getJetstream().getBuilder().build();
    }
}
