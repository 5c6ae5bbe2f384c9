/*
 * Starts one consumer for each subject-annotated method of a listener bean as the context
 * processes it. Each consumer is a dispatcher on the listener's named connection, whose handler
 * binds an incoming message to the method's arguments, invokes it and publishes any result to the
 * reply subject. Consumers are kept in a concurrent map by id, so the registry methods can look
 * them up and add subscriptions to their dispatcher. close ends the dispatchers and empties the
 * map, after which lookups by id fail.
 */
package io.micronaut.nats.intercept;

import io.micronaut.context.BeanContext;
import io.micronaut.context.annotation.Bean;
import io.micronaut.context.processor.ExecutableMethodProcessor;
import io.micronaut.core.bind.DefaultExecutableBinder;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.nats.ConsumerRegistry;
import io.micronaut.nats.annotation.NatsListener;
import io.micronaut.nats.annotation.Subject;
import io.micronaut.nats.bind.NatsBinderRegistry;
import io.micronaut.nats.exception.NatsListenerException;
import io.micronaut.nats.exception.NatsListenerExceptionHandler;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;
import io.nats.client.Connection;
import io.nats.client.Consumer;
import io.nats.client.Dispatcher;
import io.nats.client.Message;
import io.nats.client.MessageHandler;
import io.nats.client.Subscription;

import jakarta.annotation.PreDestroy;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;

/**
 * Subscribes each {@link Subject} method of a {@link NatsListener} bean when the context starts, as a consumer
 * of its own, and ends the subscriptions when it stops. The id of a consumer is
 * {@code <simple name of the bean class>#<method name>}.
 */
@Singleton
@Bean(preDestroy = "close")
public class NatsConsumerAdvice implements ExecutableMethodProcessor<Subject>, ConsumerRegistry, AutoCloseable {

    private final BeanContext beanContext;
    private final NatsBinderRegistry binderRegistry;
    private final NatsListenerExceptionHandler exceptionHandler;
    private final NatsMessageSerDesRegistry serDesRegistry;
    /**
     * One binder serves every consumer; onMessage uses it with binderRegistry to turn a Message
     * into the listener method's arguments.
     */
    private final DefaultExecutableBinder<Message> executableBinder = new DefaultExecutableBinder<>();
    /**
     * Keyed by consumer id, for example ProductListener#receive for method receive of class
     * ProductListener.
     */
    private final Map<String, NatsConsumer> consumers = new ConcurrentHashMap<>();

    /**
     * @param beanContext the context that holds the connections and listeners
     * @param binderRegistry the binders of the listener arguments
     * @param exceptionHandler the handler of the exceptions of listeners that do not handle their own
     * @param serDesRegistry the serdes of replies
     */
    public NatsConsumerAdvice(BeanContext beanContext, NatsBinderRegistry binderRegistry,
                              NatsListenerExceptionHandler exceptionHandler, NatsMessageSerDesRegistry serDesRegistry) {
        this.beanContext = beanContext;
        this.binderRegistry = binderRegistry;
        this.exceptionHandler = exceptionHandler;
        this.serDesRegistry = serDesRegistry;
    }

    @Override
    public <B> void process(BeanDefinition<B> beanDefinition, ExecutableMethod<B, ?> method) {
        if (!beanDefinition.hasStereotype(NatsListener.class)) {
            // client interfaces name subjects too
            return;
        }
        // The listener's connection attribute picks the named connection bean; without it, the
        // connection named default is used.
        Connection connection = beanContext.getBean(Connection.class,
            Qualifiers.byName(beanDefinition.stringValue(NatsListener.class, "connection").orElse("default")));
        B bean = beanContext.getBean(beanDefinition);
        String consumerId = beanDefinition.getBeanType().getSimpleName() + "#" + method.getMethodName();
        // The entry must be stored before newSubscription, which looks the id up and throws
        // IllegalArgumentException if it is absent. The handler captures this bean and connection,
        // so replies leave on the listener's own connection.
        consumers.put(consumerId, new NatsConsumer(connection, connection.createDispatcher(),
            message -> onMessage(bean, method, connection, message), ConcurrentHashMap.newKeySet()));
        // An empty queue attribute counts as none, so the subject is subscribed without a queue
        // group.
        newSubscription(consumerId, method.stringValue(Subject.class).orElseThrow(),
            method.stringValue(Subject.class, "queue").filter(queue -> !queue.isEmpty()).orElse(null));
    }

    @SuppressWarnings("unchecked")
    private <B> void onMessage(B bean, ExecutableMethod<B, ?> method, Connection connection, Message message) {
        try {
            Object result = executableBinder.bind(method, binderRegistry, message).invoke(bean);
            // A reply is sent only when the message has a reply subject and the result is
            // non-null.
            if (message.getReplyTo() != null && result != null) {
                // The serdes is picked from the declared return type, not from the runtime class
                // of the result.
                Argument<Object> replyType = (Argument<Object>) method.getReturnType().asArgument();
                connection.publish(message.getReplyTo(), serDesRegistry.findSerdes(replyType).serialize(result));
            }
        } catch (Throwable e) {
            // Any Throwable, from binding, the method or publishing the reply, is wrapped with the
            // bean and message. A bean that is itself a NatsListenerExceptionHandler gets its own
            // errors; otherwise the injected handler does.
            NatsListenerException error = new NatsListenerException("Error processing a message of [" + message.getSubject() + "]: " + e.getMessage(), e, bean, message);
            (bean instanceof NatsListenerExceptionHandler handler ? handler : exceptionHandler).handle(error);
        }
    }

    private NatsConsumer consumer(String consumerId) {
        NatsConsumer consumer = consumers.get(consumerId);
        if (consumer == null) {
            throw new IllegalArgumentException("No NATS consumer [" + consumerId + "]");
        }
        return consumer;
    }

    @Override
    public Consumer getConsumer(String consumerId) {
        return consumer(consumerId).dispatcher();
    }

    @Override
    public Set<String> getConsumerIds() {
        // This is a read-only live view, so ids added or cleared later show through.
        return Collections.unmodifiableSet(consumers.keySet());
    }

    @Override
    public Set<Subscription> getConsumerSubscription(String consumerId) {
        return Collections.unmodifiableSet(consumer(consumerId).subscriptions());
    }

    @Override
    public Subscription newSubscription(String subject, @Nullable String queueGroup) {
        // Uses the unqualified Connection bean and makes a synchronous subscription that no
        // consumer records, so close does not end it.
        Connection connection = beanContext.getBean(Connection.class);
        return queueGroup == null ? connection.subscribe(subject) : connection.subscribe(subject, queueGroup);
    }

    @Override
    public Subscription newSubscription(String consumerId, String subject, @Nullable String queueGroup) {
        NatsConsumer consumer = consumer(consumerId);
        // Subscribing through the consumer's dispatcher with its handler routes these messages to
        // that consumer's listener method.
        Subscription subscription = queueGroup == null
            ? consumer.dispatcher().subscribe(subject, consumer.handler())
            : consumer.dispatcher().subscribe(subject, queueGroup, consumer.handler());
        consumer.subscriptions().add(subscription);
        return subscription;
    }

    @PreDestroy
    @Override
    public void close() {
        consumers.values().forEach(consumer -> {
            // A dispatcher is closed only while its connection is not closed yet. The map is
            // cleared either way.
            if (consumer.connection().getStatus() != Connection.Status.CLOSED) {
                consumer.connection().closeDispatcher(consumer.dispatcher());
            }
        });
        consumers.clear();
    }

    /**
     * The subscriptions set comes from ConcurrentHashMap.newKeySet(), so newSubscription can add
     * to it while a view from getConsumerSubscription is being read.
     */
    private record NatsConsumer(Connection connection, Dispatcher dispatcher, MessageHandler handler, Set<Subscription> subscriptions) {
    }
}
