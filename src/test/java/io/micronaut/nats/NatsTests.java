package io.micronaut.nats;

import io.micronaut.context.ApplicationContext;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * What the tests share: the address of the test server and a context limited to one test's beans.
 */
public final class NatsTests {

    /** The address of the NATS server the tests run against: the setting nats.default.addresses, given as environment. */
    public static final String ADDRESS = System.getenv().getOrDefault("NATS_DEFAULT_ADDRESSES", "nats://127.0.0.1:4222");

    private static final Map<Process, Integer> PORTS = new ConcurrentHashMap<>();

    private NatsTests() {
    }

    /**
     * @param spec the name of the test whose beans the context holds
     * @param properties further keys and values
     * @return a running context connected to the test server
     */
    public static ApplicationContext context(String spec, Object... properties) {
        Map<String, Object> map = new HashMap<>(Map.of("spec.name", spec, "nats.default.addresses", ADDRESS));
        for (int i = 0; i < properties.length; i += 2) {
            map.put((String) properties[i], properties[i + 1]);
        }
        return ApplicationContext.run(map);
    }

    /**
     * Starts a NATS server of its own on a free port of this machine.
     *
     * @param options further options of the server
     * @return the server; its port is {@link #port(Process)}
     * @throws Exception when it does not start
     */
    public static Process server(String... options) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        List<String> command = new ArrayList<>(List.of("nats-server", "-a", "127.0.0.1", "-p", String.valueOf(port)));
        command.addAll(List.of(options));
        Process server = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .redirectErrorStream(true).start();
        PORTS.put(server, port);
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return server;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        server.destroy();
        throw new IllegalStateException("nats-server " + command + " did not start");
    }

    /**
     * @param server a server that {@link #server(String...)} started
     * @return its port
     */
    public static int port(Process server) {
        return PORTS.get(server);
    }

    /**
     * @param publisher a publisher of one element
     * @param <T> the type of the element
     * @return the element
     * @throws Exception what the publisher failed with
     */
    public static <T> T first(Publisher<T> publisher) throws Exception {
        CompletableFuture<T> first = new CompletableFuture<>();
        publisher.subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                subscription.request(1);
            }

            @Override
            public void onNext(T element) {
                first.complete(element);
            }

            @Override
            public void onError(Throwable error) {
                first.completeExceptionally(error);
            }

            @Override
            public void onComplete() {
            }
        });
        return first.get(5, TimeUnit.SECONDS);
    }

    /**
     * @param queue a queue that a listener fills
     * @param <T> the type of its elements
     * @return the next element, or null after five seconds
     * @throws InterruptedException when interrupted
     */
    public static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
        return queue.poll(5, TimeUnit.SECONDS);
    }
}
