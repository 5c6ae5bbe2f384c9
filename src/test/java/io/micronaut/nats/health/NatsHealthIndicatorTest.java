/*
 * Checks the NATS entry of the health endpoint by running an embedded HTTP server on a random port
 * and reading /health with the JDK HTTP client. The first test points the application at a private
 * nats-server and kills it midway, so the entry must turn from UP to DOWN; the second disables the
 * indicator and expects no entry at all.
 */
package io.micronaut.nats.health;

import io.micronaut.context.ApplicationContext;
import io.micronaut.json.JsonMapper;
import io.micronaut.nats.NatsTests;
import io.micronaut.runtime.server.EmbeddedServer;

import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class NatsHealthIndicatorTest {

    @SuppressWarnings("unchecked")
    private static Map<String, Object> health(EmbeddedServer server) throws Exception {
        // Sends a plain GET to /health and parses the JSON with the context's own JsonMapper,
        // returning the per-indicator map under details; each test sets details-visible to
        // ANONYMOUS so that map appears for a request without credentials.
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.getURL() + "/health")).build(),
            HttpResponse.BodyHandlers.ofString());
        Map<String, Object> body = server.getApplicationContext().getBean(JsonMapper.class).readValue(response.body(), Map.class);
        return (Map<String, Object>) body.get("details");
    }

    @SuppressWarnings("unchecked")
    @Test
    void natsIsUpWhileConnectedAndDownOnceTheServerIsGone() throws Exception {
        Process nats = NatsTests.server();
        // A server port of -1 makes the embedded server pick a random free port, which getURL then
        // reports.
        try (EmbeddedServer server = ApplicationContext.run(EmbeddedServer.class, Map.of(
            "nats.default.addresses", "nats://127.0.0.1:" + NatsTests.port(nats),
            "micronaut.server.port", -1,
            "endpoints.health.details-visible", "ANONYMOUS"))) {
            Map<String, Object> indicator = (Map<String, Object>) health(server).get("nats");
            assertEquals("UP", indicator.get("status"));
            Map<String, Object> details = (Map<String, Object>) indicator.get("details");
            // Inside the nats entry, details carry the connection status and the server the client
            // is connected to.
            assertEquals("CONNECTED", details.get("status"));
            assertNotNull(details.get("server"));
            // waitFor makes sure the process has exited, and the half-second sleep gives the
            // client time to notice the lost connection before health is read again.
            nats.destroy();
            nats.waitFor();
            Thread.sleep(500);
            assertEquals("DOWN", ((Map<String, Object>) health(server).get("nats")).get("status"));
        } finally {
            // Destroying again in finally covers an assertion failing before the first destroy; on
            // an exited process it has no effect.
            nats.destroy();
        }
    }

    @Test
    void aDisabledIndicatorIsLeftOut() throws Exception {
        try (EmbeddedServer server = ApplicationContext.run(EmbeddedServer.class, Map.of(
            "nats.default.addresses", NatsTests.ADDRESS,
            "micronaut.server.port", -1,
            "endpoints.health.details-visible", "ANONYMOUS",
            "endpoints.health.nats.enabled", false))) {
            assertFalse(health(server).containsKey("nats"));
        }
    }
}
