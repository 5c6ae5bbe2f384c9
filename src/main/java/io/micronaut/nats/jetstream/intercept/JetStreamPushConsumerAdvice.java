/*
 * Turns each PushConsumer method into a running JetStream push subscription as the method is
 * processed at startup, and keeps the subscriptions in a map by consumer id. The registry methods
 * read that map, and close empties it. process takes the connection and the JetStream context from
 * the bean's NatsListener connection name, subscribes with a dispatcher of its own, and routes
 * each message to onMessage. onMessage binds the method's arguments from the message, invokes the
 * bean, acknowledges the message when the method takes no Acknowledgement, and passes any failure
 * to an exception handler.
 */
package io.micronaut.nats.jetstream.intercept;

import io.micronaut.context.BeanContext;
import io.micronaut.context.annotation.Bean;
import io.micronaut.context.processor.ExecutableMethodProcessor;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.bind.DefaultExecutableBinder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.messaging.Acknowledgement;
import io.micronaut.messaging.exceptions.MessagingSystemException;
import io.micronaut.nats.annotation.NatsListener;
import io.micronaut.nats.bind.NatsBinderRegistry;
import io.micronaut.nats.jetstream.PushConsumerRegistry;
import io.micronaut.nats.jetstream.annotation.PushConsumer;
import io.micronaut.nats.jetstream.exception.JetStreamListenerException;
import io.micronaut.nats.jetstream.exception.JetStreamListenerExceptionHandler;
import io.micronaut.runtime.ApplicationConfiguration;
import io.nats.client.Connection;
import io.nats.client.Consumer;
import io.nats.client.Dispatcher;
import io.nats.client.JetStream;
import io.nats.client.JetStreamApiException;
import io.nats.client.JetStreamSubscription;
import io.nats.client.Message;
import io.nats.client.PushSubscribeOptions;
import io.nats.client.api.ConsumerConfiguration;

import jakarta.annotation.PreDestroy;
import jakarta.inject.Singleton;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subscribes each {@link PushConsumer} method as a JetStream push consumer when the context starts, and ends the
 * subscriptions when it stops. A method without an {@link Acknowledgement} argument acknowledges each message it
 * returns from. The id of a consumer is its durable name, else {@code <simple name of the bean class>#<method name>};
 * the consumer describes itself with the application name.
 */
@Singleton
@Bean(preDestroy = "close")
public class JetStreamPushConsumerAdvice implements ExecutableMethodProcessor<PushConsumer>, PushConsumerRegistry, AutoCloseable {

    private final BeanContext beanContext;
    private final NatsBinderRegistry binderRegistry;
    private final JetStreamListenerExceptionHandler exceptionHandler;
    private final ApplicationConfiguration applicationConfiguration;
    /**
     * One binder serves every consumer. It resolves each argument again for each message, through
     * binderRegistry.
     */
    private final DefaultExecutableBinder<Message> executableBinder = new DefaultExecutableBinder<>();
    private final Map<String, PushConsumerState> consumers = new ConcurrentHashMap<>();

    /**
     * @param beanContext the context that holds the JetStream contexts and consumer beans
     * @param binderRegistry the binders of the consumer method arguments
     * @param exceptionHandler the handler of the exceptions of beans that do not handle their own
     * @param applicationConfiguration the application, whose name describes the consumers
     */
    public JetStreamPushConsumerAdvice(BeanContext beanContext, NatsBinderRegistry binderRegistry,
                                       JetStreamListenerExceptionHandler exceptionHandler, ApplicationConfiguration applicationConfiguration) {
        this.beanContext = beanContext;
        this.binderRegistry = binderRegistry;
        this.exceptionHandler = exceptionHandler;
        this.applicationConfiguration = applicationConfiguration;
    }

    @Override
    public <B> void process(BeanDefinition<B> beanDefinition, ExecutableMethod<B, ?> method) {
        AnnotationValue<PushConsumer> pushConsumer = method.getAnnotation(PushConsumer.class);
        // subject is a required member of PushConsumer, so orElseThrow fails only when the
        // metadata lacks it.
        String subject = pushConsumer.stringValue("subject").orElseThrow();
        // An empty durable, which is the annotation default, becomes null. The consumer is then
        // not durable, and its id falls back to the class and method name.
        String durable = pushConsumer.stringValue("durable").filter(name -> !name.isEmpty()).orElse(null);
        // The connection name comes from the bean's NatsListener annotation, not from
        // PushConsumer. A bean without one uses the connection named "default".
        String connectionName = beanDefinition.stringValue(NatsListener.class, "connection").orElse("default");
        Connection connection = beanContext.getBean(Connection.class, Qualifiers.byName(connectionName));
        JetStream jetStream = beanContext.getBean(JetStream.class, Qualifiers.byName(connectionName));
        // The bean is resolved here, before any message arrives, and the message handler lambda
        // captures this instance.
        B bean = beanContext.getBean(beanDefinition);
        // A method with an Acknowledgement argument, or an argument of a subtype such as
        // NatsAcknowledgement, answers for itself. For any other method, onMessage acks on its
        // behalf.
        boolean acknowledges = Arrays.stream(method.getArguments()).anyMatch(argument -> Acknowledgement.class.isAssignableFrom(argument.getType()));
        // The stream is the annotation's value. The consumer description is the application name,
        // or null when the application has none.
        PushSubscribeOptions options = PushSubscribeOptions.builder()
            .stream(pushConsumer.getRequiredValue(String.class))
            .durable(durable)
            .configuration(ConsumerConfiguration.builder().description(applicationConfiguration.getName().orElse(null)).build())
            .build();
        // Each consumer gets its own dispatcher; getConsumer returns it and close closes it.
        Dispatcher dispatcher = connection.createDispatcher();
        try {
            // autoAck is false, so acknowledging is left to onMessage or to the method's
            // Acknowledgement argument.
            JetStreamSubscription subscription = jetStream.subscribe(subject, dispatcher, message -> onMessage(bean, method, acknowledges, message), false, options);
            // For example, method handle on bean class OrderListener without a durable name gets
            // the id OrderListener#handle. A durable name is used as the id unchanged.
            String consumerId = durable != null ? durable : beanDefinition.getBeanType().getSimpleName() + "#" + method.getMethodName();
            // The entry is stored only after subscribe returns, so a subscribe that throws adds
            // nothing to the registry.
            consumers.put(consumerId, new PushConsumerState(connection, dispatcher, subscription));
        } catch (IOException | JetStreamApiException e) {
            // A subscribe failure aborts processing of this method with a MessagingSystemException
            // naming the method and the subject.
            throw new MessagingSystemException("Cannot subscribe push consumer " + method + " to [" + subject + "]: " + e.getMessage(), e);
        }
    }

    private <B> void onMessage(B bean, ExecutableMethod<B, ?> method, boolean acknowledges, Message message) {
        try {
            // Arguments are bound from this message, then the method is invoked on the captured
            // bean. Its return value is not used.
            executableBinder.bind(method, binderRegistry, message).invoke(bean);
            // The ack follows only a normal return. A method that throws leaves the message
            // unacknowledged, so JetStream can redeliver it once the ack wait runs out.
            if (!acknowledges) {
                message.ack();
            }
        } catch (Throwable e) {
            // A bean that implements JetStreamListenerExceptionHandler handles its own failures;
            // failures of other beans go to the injected handler. Catching Throwable lets the
            // dispatcher go on to the following messages.
            JetStreamListenerException error = new JetStreamListenerException("Error processing a JetStream message of [" + message.getSubject() + "]: " + e.getMessage(), e, bean, message);
            (bean instanceof JetStreamListenerExceptionHandler handler ? handler : exceptionHandler).handle(error);
        }
    }

    /**
     * Shared lookup for the registry getters. An unknown id throws IllegalArgumentException
     * instead of giving null, in keeping with their NonNull returns.
     */
    private PushConsumerState consumer(String consumerId) {
        PushConsumerState consumer = consumers.get(consumerId);
        if (consumer == null) {
            throw new IllegalArgumentException("No JetStream push consumer [" + consumerId + "]");
        }
        return consumer;
    }

    @Override
    public Consumer getConsumer(String consumerId) {
        // The consumer's dispatcher is what is returned as its Consumer.
        return consumer(consumerId).dispatcher();
    }

    @Override
    public Set<String> getConsumerIds() {
        // The unmodifiable wrapper is a view of the live key set, so consumers added or cleared
        // later show through it.
        return Collections.unmodifiableSet(consumers.keySet());
    }

    @Override
    public JetStreamSubscription getConsumerSubscription(String consumerId) {
        return consumer(consumerId).subscription();
    }

    @PreDestroy
    @Override
    public void close() {
        // A connection already in status CLOSED is skipped; dispatchers are closed only on
        // connections in any other status.
        consumers.values().forEach(consumer -> {
            if (consumer.connection().getStatus() != Connection.Status.CLOSED) {
                consumer.connection().closeDispatcher(consumer.dispatcher());
            }
        });
        // Clearing empties the registry, so any later lookup by id throws.
        consumers.clear();
    }

    private record PushConsumerState(Connection connection, Dispatcher dispatcher, JetStreamSubscription subscription) {
    }
}
