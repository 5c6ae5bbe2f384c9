/*
 * Holds the settings of one named NATS connection and turns them into client options.
 * toOptionsBuilder starts from the reconnect, timeout, ping and buffer values, then adds servers,
 * credentials, inbox prefix, flags and TLS only when they are set. TLS builds the SSL context from
 * a trust store, a CA certificate, or both. JetStreamConfiguration collects the streams, key-value
 * buckets and object stores, each keeping its own builder that its to... method completes with the
 * configured name.
 */
package io.micronaut.nats.connect;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.EachProperty;
import io.micronaut.context.annotation.Parameter;
import io.micronaut.context.annotation.Requires;
import io.nats.client.JetStreamOptions;
import io.nats.client.Nats;
import io.nats.client.Options;

import jakarta.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The settings of one NATS connection, read from {@code nats.<name>.*}; {@code nats.default} is the primary one.
 */
@EachProperty(value = "nats", primary = "default")
@Requires(property = "nats")
public class NatsConnectionFactoryConfig {

    private final String name;
    /**
     * When null, toOptionsBuilder sets no servers and the builder keeps its own default.
     */
    private @Nullable List<String> addresses;
    private @Nullable String username;
    private @Nullable String password;
    private @Nullable String token;
    /**
     * This default and the four below come from the client's Options constants, so an unset key
     * behaves like the plain client.
     */
    private int maxReconnect = Options.DEFAULT_MAX_RECONNECT;
    private Duration reconnectWait = Options.DEFAULT_RECONNECT_WAIT;
    private Duration connectionTimeout = Options.DEFAULT_CONNECTION_TIMEOUT;
    private Duration pingInterval = Options.DEFAULT_PING_INTERVAL;
    private long reconnectBufferSize = Options.DEFAULT_RECONNECT_BUF_SIZE;
    private @Nullable String inboxPrefix;
    private boolean noEcho;
    private boolean utf8Support;
    /**
     * Passed to Nats.credentials to make the auth handler.
     */
    private @Nullable String credentials;
    private @Nullable TLS tls;
    private @Nullable JetStreamConfiguration jetstream;

    /**
     * @param name the name of the connection, the qualifier of the beans made for it
     */
    public NatsConnectionFactoryConfig(@Parameter String name) {
        // The key under nats, for example "default" for nats.default, which is the primary
        // connection.
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public @Nullable List<String> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<String> addresses) {
        this.addresses = addresses;
    }

    public @Nullable String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public @Nullable String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public @Nullable String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMaxReconnect() {
        return maxReconnect;
    }

    public void setMaxReconnect(int maxReconnect) {
        this.maxReconnect = maxReconnect;
    }

    public Duration getReconnectWait() {
        return reconnectWait;
    }

    public void setReconnectWait(Duration reconnectWait) {
        this.reconnectWait = reconnectWait;
    }

    public Duration getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(Duration connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public Duration getPingInterval() {
        return pingInterval;
    }

    public void setPingInterval(Duration pingInterval) {
        this.pingInterval = pingInterval;
    }

    public long getReconnectBufferSize() {
        return reconnectBufferSize;
    }

    public void setReconnectBufferSize(long reconnectBufferSize) {
        this.reconnectBufferSize = reconnectBufferSize;
    }

    public @Nullable String getInboxPrefix() {
        return inboxPrefix;
    }

    public void setInboxPrefix(String inboxPrefix) {
        this.inboxPrefix = inboxPrefix;
    }

    public boolean isNoEcho() {
        return noEcho;
    }

    public void setNoEcho(boolean noEcho) {
        this.noEcho = noEcho;
    }

    public boolean isUtf8Support() {
        return utf8Support;
    }

    public void setUtf8Support(boolean utf8Support) {
        this.utf8Support = utf8Support;
    }

    public @Nullable String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public @Nullable TLS getTls() {
        return tls;
    }

    public void setTls(@Nullable TLS tls) {
        this.tls = tls;
    }

    public @Nullable JetStreamConfiguration getJetstream() {
        return jetstream;
    }

    public void setJetstream(@Nullable JetStreamConfiguration jetstream) {
        this.jetstream = jetstream;
    }

    /**
     * @return the client options these settings make
     * @throws IOException when the trust store or certificate cannot be read
     * @throws GeneralSecurityException when they do not make an SSL context
     */
    public Options.Builder toOptionsBuilder() throws IOException, GeneralSecurityException {
        // A fresh builder on every call, so changes made by a caller such as
        // NatsConnectionFactory, which adds the executor, do not carry over to later calls.
        Options.Builder builder = new Options.Builder()
            .maxReconnects(maxReconnect)
            .reconnectWait(reconnectWait)
            .connectionTimeout(connectionTimeout)
            .pingInterval(pingInterval)
            .reconnectBufferSize(reconnectBufferSize);
        // The list becomes the server array in its configured order.
        if (addresses != null) {
            builder.servers(addresses.toArray(String[]::new));
        }
        if (username != null) {
            // A username without a password passes a null password.
            builder.userInfo(username.toCharArray(), password == null ? null : password.toCharArray());
        }
        // Token, user info and credentials are each applied independently, so more than one can be
        // set on the same builder.
        if (token != null) {
            builder.token(token.toCharArray());
        }
        if (credentials != null) {
            builder.authHandler(Nats.credentials(credentials));
        }
        if (inboxPrefix != null) {
            builder.inboxPrefix(inboxPrefix);
        }
        if (noEcho) {
            builder.noEcho();
        }
        if (utf8Support) {
            builder.supportUTF8Subjects();
        }
        // Building the SSL context reads files, so an unreadable path surfaces here as
        // IOException.
        if (tls != null) {
            builder.sslContext(tls.toSslContext());
        }
        return builder;
    }

    /**
     * The TLS settings: a trust store, or the certificate of the CA that signed the server's certificate.
     */
    @ConfigurationProperties("tls")
    public static class TLS {

        private @Nullable String trustStorePath;
        private @Nullable String trustStorePassword;
        /**
         * Defaults to the JVM's default keystore type.
         */
        private String trustStoreType = KeyStore.getDefaultType();
        private @Nullable String certificatePath;

        public @Nullable String getTrustStorePath() {
            return trustStorePath;
        }

        public void setTrustStorePath(String trustStorePath) {
            this.trustStorePath = trustStorePath;
        }

        public @Nullable String getTrustStorePassword() {
            return trustStorePassword;
        }

        public void setTrustStorePassword(String trustStorePassword) {
            this.trustStorePassword = trustStorePassword;
        }

        public String getTrustStoreType() {
            return trustStoreType;
        }

        public void setTrustStoreType(String trustStoreType) {
            this.trustStoreType = trustStoreType;
        }

        public @Nullable String getCertificatePath() {
            return certificatePath;
        }

        public void setCertificatePath(String certificatePath) {
            this.certificatePath = certificatePath;
        }

        SSLContext toSslContext() throws IOException, GeneralSecurityException {
            KeyStore trustStore = KeyStore.getInstance(trustStoreType);
            // With no path, load(null, null) creates an empty store, which the CA certificate
            // below can then fill.
            if (trustStorePath == null) {
                trustStore.load(null, null);
            } else {
                try (InputStream in = Files.newInputStream(Path.of(trustStorePath))) {
                    trustStore.load(in, trustStorePassword == null ? null : trustStorePassword.toCharArray());
                }
            }
            // The CA certificate is added under the alias "nats-ca" on top of any loaded store;
            // with neither path set the store stays empty.
            if (certificatePath != null) {
                try (InputStream in = Files.newInputStream(Path.of(certificatePath))) {
                    trustStore.setCertificateEntry("nats-ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
                }
            }
            // Trust managers built from the store decide which server certificates are accepted.
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trustStore);
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented; a null random source
            // selects the default one.
            context.init(null, trustManagers.getTrustManagers(), null);
            return context;
        }
    }

    /**
     * The JetStream settings: the client options, and the streams, key-value buckets and object stores to set up.
     */
    @ConfigurationProperties("jetstream")
    public static class JetStreamConfiguration {

        /**
         * Final and reachable only through getBuilder, so keys set on it are kept and used by
         * JetStream client options.
         */
        private final JetStreamOptions.Builder builder = JetStreamOptions.builder();
        private List<StreamConfiguration> streams = new ArrayList<>();
        private List<KeyValueConfiguration> keyvalue = new ArrayList<>();
        private List<ObjectStoreConfiguration> objectstore = new ArrayList<>();

        public JetStreamOptions.Builder getBuilder() {
            return builder;
        }

        public List<StreamConfiguration> getStreams() {
            return streams;
        }

        public void setStreams(List<StreamConfiguration> streams) {
            this.streams = streams;
        }

        public List<KeyValueConfiguration> getKeyvalue() {
            return keyvalue;
        }

        public void setKeyvalue(List<KeyValueConfiguration> keyvalue) {
            this.keyvalue = keyvalue;
        }

        public List<ObjectStoreConfiguration> getObjectstore() {
            return objectstore;
        }

        public void setObjectstore(List<ObjectStoreConfiguration> objectstore) {
            this.objectstore = objectstore;
        }

        /**
         * A stream, {@code nats.<name>.jetstream.streams.<stream>}.
         */
        @EachProperty("streams")
        public static class StreamConfiguration {

            private final String name;
            /**
             * Keys configured for the stream land on this builder; toStreamConfiguration then sets
             * the name and subjects on it.
             */
            private final io.nats.client.api.StreamConfiguration.Builder builder = io.nats.client.api.StreamConfiguration.builder();
            private List<String> subjects = new ArrayList<>();
            private boolean createOrUpdate;

            public StreamConfiguration(@Parameter String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public io.nats.client.api.StreamConfiguration.Builder getBuilder() {
                return builder;
            }

            public List<String> getSubjects() {
                return subjects;
            }

            public void setSubjects(List<String> subjects) {
                this.subjects = subjects;
            }

            public boolean isCreateOrUpdate() {
                return createOrUpdate;
            }

            public void setCreateOrUpdate(boolean createOrUpdate) {
                this.createOrUpdate = createOrUpdate;
            }

            /**
             * @return the stream configuration of the configured name, subjects and builder keys
             */
            public io.nats.client.api.StreamConfiguration toStreamConfiguration() {
                // Name and subjects are applied last, so they override any name or subjects set on
                // the builder directly; an empty subjects list is passed as it is.
                return builder.name(name).subjects(subjects).build();
            }
        }

        /**
         * A key-value bucket, {@code nats.<name>.jetstream.keyvalue.<bucket>}.
         */
        @EachProperty("keyvalue")
        public static class KeyValueConfiguration {

            private final String name;
            private final io.nats.client.api.KeyValueConfiguration.Builder builder = io.nats.client.api.KeyValueConfiguration.builder();
            private boolean createOrUpdate;

            public KeyValueConfiguration(@Parameter String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public io.nats.client.api.KeyValueConfiguration.Builder getBuilder() {
                return builder;
            }

            public boolean isCreateOrUpdate() {
                return createOrUpdate;
            }

            public void setCreateOrUpdate(boolean createOrUpdate) {
                this.createOrUpdate = createOrUpdate;
            }

            /**
             * @return the bucket configuration of the configured name and builder keys
             */
            public io.nats.client.api.KeyValueConfiguration toKeyValueConfiguration() {
                // Only the name is set here; every other bucket setting comes from the builder as
                // configured.
                return builder.name(name).build();
            }
        }

        /**
         * An object store, {@code nats.<name>.jetstream.objectstore.<store>}.
         */
        @EachProperty("objectstore")
        public static class ObjectStoreConfiguration {

            private final String name;
            private final io.nats.client.api.ObjectStoreConfiguration.Builder builder = io.nats.client.api.ObjectStoreConfiguration.builder();
            private boolean create;

            public ObjectStoreConfiguration(@Parameter String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public io.nats.client.api.ObjectStoreConfiguration.Builder getBuilder() {
                return builder;
            }

            public boolean isCreate() {
                return create;
            }

            public void setCreate(boolean create) {
                this.create = create;
            }

            /**
             * @return the store configuration of the configured name and builder keys
             */
            public io.nats.client.api.ObjectStoreConfiguration toObjectStoreConfiguration() {
                // As with the bucket, only the name is added to the configured builder before
                // building.
                return builder.name(name).build();
            }
        }
    }
}
