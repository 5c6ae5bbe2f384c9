/*
 * Reports the "nats" health status from the primary connection's state, with the raw status and
 * connected server as details. It is present only when a health endpoint bean exists and
 * endpoints.health.nats.enabled is not false.
 */
package io.micronaut.nats.health;

import io.micronaut.context.annotation.Requires;
import io.micronaut.health.HealthStatus;
import io.micronaut.management.endpoint.health.HealthEndpoint;
import io.micronaut.management.health.indicator.AbstractHealthIndicator;
import io.nats.client.Connection;

import jakarta.inject.Singleton;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The "nats" health indicator: UP while the primary connection is connected, DOWN otherwise.
 */
@Singleton
@Requires(property = "endpoints.health.nats.enabled", notEquals = "false")
@Requires(beans = HealthEndpoint.class)
public class NatsHealthIndicator extends AbstractHealthIndicator<Map<String, Object>> {

    private final Connection connection;

    /**
     * @param connection the primary connection
     */
    public NatsHealthIndicator(Connection connection) {
        // An unqualified Connection, which resolves to the primary connection built from
        // nats.default.
        this.connection = connection;
    }

    @Override
    protected Map<String, Object> getHealthInformation() {
        Connection.Status status = connection.getStatus();
        // Sets the inherited status field before returning the details; every state except
        // CONNECTED, such as RECONNECTING or CLOSED, is reported as DOWN.
        healthStatus = status == Connection.Status.CONNECTED ? HealthStatus.UP : HealthStatus.DOWN;
        // A LinkedHashMap keeps "status" ahead of "server" in the output.
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("status", status);
        details.put("server", connection.getConnectedUrl());
        return details;
    }

    @Override
    protected String getName() {
        // The key under which this indicator appears in the health result.
        return "nats";
    }
}
