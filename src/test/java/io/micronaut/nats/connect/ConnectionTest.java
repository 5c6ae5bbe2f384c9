/*
 * Checks, against real NATS servers, how settings under the nats prefix become client connections:
 * one connection per named block, each option key carried into the client's Options, user and
 * password checks, and TLS trust by a CA file or a trust store. Tests that need special server
 * settings start a private nats-server through NatsTests.server and destroy it in a finally block,
 * so a failed assertion does not leave the process running; the others use the shared
 * NatsTests.ADDRESS. Most contexts are opened in try-with-resources, so their connections close
 * before the test ends.
 */
package io.micronaut.nats.connect;

import io.micronaut.context.ApplicationContext;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.nats.NatsTests;
import io.nats.client.AuthenticationException;
import io.nats.client.Connection;
import io.nats.client.Options;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConnectionTest {

    /**
     * Turns a file in the /tls classpath folder into a filesystem path, because both the
     * nats-server command line and the TLS settings take paths rather than classpath resources.
     */
    private static Path resource(String name) throws Exception {
        return Path.of(ConnectionTest.class.getResource("/tls/" + name).toURI());
    }

    @Test
    void eachBlockGetsAConnectionThatClosesWithTheContext() {
        // The default block and a block named other both point at the same server, yet each must
        // yield its own Connection bean, the second one picked by name.
        ApplicationContext context = ApplicationContext.run(Map.of("nats.default.addresses", NatsTests.ADDRESS, "nats.other.addresses", NatsTests.ADDRESS));
        Connection primary = context.getBean(Connection.class);
        Connection other = context.getBean(Connection.class, Qualifiers.byName("other"));
        assertNotSame(primary, other);
        assertEquals(Connection.Status.CONNECTED, primary.getStatus());
        assertEquals(Connection.Status.CONNECTED, other.getStatus());
        // Closing the context is the only close made here, so both connections reaching CLOSED
        // shows the context owns them.
        context.close();
        assertEquals(Connection.Status.CLOSED, primary.getStatus());
        assertEquals(Connection.Status.CLOSED, other.getStatus());
    }

    @Test
    void everyConfiguredKeyReachesTheClientOptions() {
        // Each key below maps to one Options getter checked afterwards; durations given as strings
        // such as 3s and 5m must come back as Duration values of 3 seconds and 5 minutes.
        try (ApplicationContext context = NatsTests.context("ConnectionTest",
            "nats.default.max-reconnect", 7,
            "nats.default.reconnect-wait", "3s",
            "nats.default.connection-timeout", "4s",
            "nats.default.ping-interval", "5m",
            "nats.default.reconnect-buffer-size", 1024,
            "nats.default.inbox-prefix", "_REPLIES.",
            "nats.default.no-echo", true,
            "nats.default.utf8-support", true,
            "nats.default.token", "secret")) {
            Options options = context.getBean(Connection.class).getOptions();
            // Only NatsTests.ADDRESS was configured, so the server list must hold exactly that one
            // URI.
            assertEquals(List.of(URI.create(NatsTests.ADDRESS)), options.getServers());
            assertEquals(7, options.getMaxReconnect());
            assertEquals(Duration.ofSeconds(3), options.getReconnectWait());
            assertEquals(Duration.ofSeconds(4), options.getConnectionTimeout());
            assertEquals(Duration.ofMinutes(5), options.getPingInterval());
            assertEquals(1024, options.getReconnectBufferSize());
            assertEquals("_REPLIES.", options.getInboxPrefix());
            assertTrue(options.isNoEcho());
            assertTrue(options.supportUTF8Subjects());
            // The token is compared as a char array because Options hands it back as characters,
            // not as a String.
            assertArrayEquals("secret".toCharArray(), options.getTokenChars());
        }
    }

    @Test
    void aServerThatRequiresAUserAcceptsTheConfiguredOneAndRefusesAWrongPassword() throws Exception {
        // A private server that accepts only user app with password s3cret; its free port is
        // looked up through NatsTests.port.
        Process server = NatsTests.server("--user", "app", "--pass", "s3cret");
        String address = "nats://127.0.0.1:" + NatsTests.port(server);
        try (ApplicationContext context = ApplicationContext.run(Map.of("nats.default.addresses", address,
            "nats.default.username", "app", "nats.default.password", "s3cret"))) {
            assertEquals(Connection.Status.CONNECTED, context.getBean(Connection.class).getStatus());
        }
        try (ApplicationContext context = ApplicationContext.run(Map.of("nats.default.addresses", address,
            "nats.default.username", "app", "nats.default.password", "wrong", "nats.default.max-reconnect", 0))) {
            Throwable error = assertThrows(RuntimeException.class, () -> context.getBean(Connection.class));
            // Bean creation may wrap the AuthenticationException at any depth, so the cause chain
            // is walked until one is found or the chain runs out at null, which then fails
            // assertNotNull.
            while (error != null && !(error instanceof AuthenticationException)) {
                error = error.getCause();
            }
            assertNotNull(error);
        } finally {
            server.destroy();
        }
    }

    @Test
    void aUserWithoutPasswordConnects(@TempDir Path dir) throws Exception {
        // A server configuration with one user and no password, written to a temporary directory
        // that JUnit removes afterwards; the client sends only the username.
        Path config = Files.writeString(dir.resolve("server.conf"), "authorization { users = [ {user: app} ] }");
        Process server = NatsTests.server("-c", config.toString());
        try (ApplicationContext context = ApplicationContext.run(Map.of("nats.default.addresses", "nats://127.0.0.1:" + NatsTests.port(server),
            "nats.default.username", "app"))) {
            assertEquals(Connection.Status.CONNECTED, context.getBean(Connection.class).getStatus());
        } finally {
            server.destroy();
        }
    }

    @Test
    void tlsReachesAServerSignedByTheConfiguredCaOrTrustStore(@TempDir Path dir) throws Exception {
        // The server serves TLS with the bundled certificate and key, so the client connects only
        // if it trusts the CA in ca.pem.
        Process server = NatsTests.server("--tls", "--tlscert", resource("server.pem").toString(), "--tlskey", resource("server-key.pem").toString());
        String address = "tls://127.0.0.1:" + NatsTests.port(server);
        Path trustStore = dir.resolve("trust.p12");
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading with a null stream and null password creates an empty PKCS12 store instead of
        // reading one from a file.
        store.load(null, null);
        try (InputStream in = Files.newInputStream(resource("ca.pem")); OutputStream out = Files.newOutputStream(trustStore)) {
            // The CA certificate is stored under alias ca and the store is saved with password
            // changeit, the same value given as trust-store-password below.
            store.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
            store.store(out, "changeit".toCharArray());
        }
        // Two contexts, one per way of trusting the CA, run side by side against the same server
        // through its tls address.
        try (ApplicationContext byCertificate = ApplicationContext.run(Map.of("nats.default.addresses", address,
                "nats.default.tls.certificate-path", resource("ca.pem").toString()));
             ApplicationContext byTrustStore = ApplicationContext.run(Map.of("nats.default.addresses", address,
                "nats.default.tls.trust-store-path", trustStore.toString(),
                "nats.default.tls.trust-store-password", "changeit",
                "nats.default.tls.trust-store-type", "PKCS12"))) {
            assertEquals(Connection.Status.CONNECTED, byCertificate.getBean(Connection.class).getStatus());
            assertEquals(Connection.Status.CONNECTED, byTrustStore.getBean(Connection.class).getStatus());
        } finally {
            server.destroy();
        }
    }
}
