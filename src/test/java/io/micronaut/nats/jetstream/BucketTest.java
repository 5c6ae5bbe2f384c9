/*
 * Checks that key-value and object-store buckets declared under nats.default.jetstream are set up
 * when the context starts and can be injected with @Bucket. One context is shared by every test in
 * the class, built once in start and closed in stop, so buckets and their contents carry across
 * tests. bucket-settings has no create key yet must exist, while bucket-skipped, given only a
 * description, must not; bucket-missing is not configured at all, and injecting it must fail with
 * the client's error.
 */
package io.micronaut.nats.jetstream;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.exceptions.BeanInstantiationException;
import io.micronaut.nats.NatsTests;
import io.micronaut.nats.jetstream.annotation.Bucket;
import io.nats.client.JetStreamApiException;
import io.nats.client.KeyValue;
import io.nats.client.KeyValueManagement;
import io.nats.client.ObjectStore;
import io.nats.client.ObjectStoreManagement;
import io.nats.client.api.KeyValueStatus;

import jakarta.inject.Singleton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BucketTest {

    /**
     * The spec.name condition keeps these beans out of contexts started by other test classes;
     * both buckets are looked up by name when the bean is built.
     */
    @Requires(property = "spec.name", value = "BucketTest")
    @Singleton
    static class Store {

        final KeyValue settings;
        final ObjectStore files;

        Store(@Bucket("bucket-settings") KeyValue settings, @Bucket("bucket-files") ObjectStore files) {
            this.settings = settings;
            this.files = files;
        }
    }

    @Requires(property = "spec.name", value = "BucketTest")
    @Singleton
    static class Missing {

        /**
         * Names a bucket no setting declares, so building this bean fails; it is built only when a
         * test asks for it, not when the context starts.
         */
        Missing(@Bucket("bucket-missing") KeyValue missing) {
        }
    }

    static ApplicationContext context;

    @BeforeAll
    static void start() {
        context = NatsTests.context("BucketTest",
            "nats.default.jetstream.keyvalue.bucket-settings.max-history-per-key", 5,
            "nats.default.jetstream.keyvalue.bucket-settings.ttl", "1h",
            "nats.default.jetstream.objectstore.bucket-files.create", true,
            "nats.default.jetstream.objectstore.bucket-files.description", "files",
            "nats.default.jetstream.objectstore.bucket-skipped.description", "not created");
    }

    @AfterAll
    static void stop() {
        context.close();
    }

    @Test
    void configuredBucketsExistWithTheirSettings() throws Exception {
        KeyValueStatus status = context.getBean(KeyValueManagement.class).getStatus("bucket-settings");
        assertEquals(5, status.getMaxHistoryPerKey());
        assertEquals(Duration.ofHours(1), status.getTtl());
        ObjectStoreManagement objectStores = context.getBean(ObjectStoreManagement.class);
        assertTrue(objectStores.getBucketNames().contains("bucket-files"));
        assertFalse(objectStores.getBucketNames().contains("bucket-skipped"));
    }

    @Test
    void injectedBucketsKeepWhatIsPutInThem() throws Exception {
        Store store = context.getBean(Store.class);
        store.settings.put("colour", "blue");
        assertEquals("blue", store.settings.get("colour").getValueAsString());
        // The bytes include 0 and 255 and are not text, so the object store has to return raw
        // bytes unchanged.
        byte[] data = {0, 1, 2, (byte) 255, 42};
        store.files.put("blob", new ByteArrayInputStream(data));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        store.files.get("blob", out);
        assertArrayEquals(data, out.toByteArray());
    }

    @Test
    void injectingAMissingBucketEndsInTheClientsError() {
        BeanInstantiationException error = assertThrows(BeanInstantiationException.class, () -> context.getBean(Missing.class));
        Throwable cause = error;
        // The JetStreamApiException may sit at any depth below the bean error, so the cause chain
        // is walked until it is found or ends in null.
        while (cause != null && !(cause instanceof JetStreamApiException)) {
            cause = cause.getCause();
        }
        assertNotNull(cause, () -> "no JetStreamApiException in " + error);
    }
}
