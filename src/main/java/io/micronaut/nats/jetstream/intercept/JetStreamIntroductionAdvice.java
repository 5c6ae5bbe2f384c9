/*
 * Implements the methods of JetStreamClient interfaces. On the first call of a method, it builds
 * and caches a per-method state holding three things: the static publisher state, a
 * ReactivePublisher over the connection's JetStream context, and the method's PublishOptions
 * parameter if it has one. Each call then turns the argument values into a Message, reads the
 * options value, and hands an asynchronous publish, as a supplier, to the inherited complete
 * together with an InterceptedMethod built from the context.
 */
package io.micronaut.nats.jetstream.intercept;

import io.micronaut.aop.InterceptedMethod;
import io.micronaut.aop.InterceptorBean;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.nats.intercept.AbstractIntroductionAdvice;
import io.micronaut.nats.intercept.StaticPublisherState;
import io.micronaut.nats.jetstream.annotation.JetStreamClient;
import io.micronaut.nats.jetstream.reactive.ReactivePublisher;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;
import io.nats.client.JetStream;
import io.nats.client.Message;
import io.nats.client.PublishOptions;

import jakarta.inject.Named;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * The advice of {@link JetStreamClient} interfaces: a method publishes its body to JetStream, with the
 * {@link PublishOptions} argument when it has one, and answers the {@link io.nats.client.api.PublishAck}.
 */
@InterceptorBean(JetStreamClient.class)
public class JetStreamIntroductionAdvice extends AbstractIntroductionAdvice {

    /**
     * Keyed by executable method, so the bean lookup and the argument scan run once per method.
     * computeIfAbsent on a ConcurrentHashMap builds each entry at most once, even when first calls
     * arrive on several threads.
     */
    private final Map<ExecutableMethod<?, ?>, JetStreamPublisherState> publisherStates = new ConcurrentHashMap<>();

    /**
     * @param beanContext the context that holds the JetStream contexts
     * @param conversionService the conversion of results
     * @param serDesRegistry the serdes of bodies
     * @param executorService the blocking executor
     */
    public JetStreamIntroductionAdvice(BeanContext beanContext, ConversionService conversionService,
                                       NatsMessageSerDesRegistry serDesRegistry, @Named("blocking") ExecutorService executorService) {
        super(beanContext, conversionService, serDesRegistry, executorService);
    }

    @Override
    public Object intercept(MethodInvocationContext<Object, Object> context) {
        // Methods whose metadata does not carry JetStreamClient go on through proceed, and nothing
        // is published for them.
        if (!context.hasAnnotation(JetStreamClient.class)) {
            return context.proceed();
        }
        JetStreamPublisherState state = publisherStates.computeIfAbsent(context.getExecutableMethod(), method -> {
            StaticPublisherState publisherState = newPublisherState(context, JetStreamClient.class);
            // The JetStream context is looked up by the connection name the publisher state
            // carries.
            JetStream jetStream = beanContext.getBean(JetStream.class, Qualifiers.byName(publisherState.getConnection()));
            // Only a parameter whose declared type is exactly PublishOptions counts, and only the
            // first such parameter. A subtype would fail the == test.
            Optional<Argument<?>> publishOptions = Arrays.stream(context.getArguments())
                .<Argument<?>>map(argument -> argument)
                .filter(argument -> argument.getType() == PublishOptions.class)
                .findFirst();
            return new JetStreamPublisherState(publisherState, new ReactivePublisher(jetStream), publishOptions);
        });
        Object[] parameterValues = context.getParameterValues();
        Message message = state.toMessage(parameterValues);
        // The options value is read from the parameter map by the parameter's name. When there is
        // no such parameter, or the caller passed null, publishAsync gets null and publishes
        // without options.
        PublishOptions options = state.getPublishOptions()
            .map(argument -> (PublishOptions) context.getParameterValueMap().get(argument.getName()))
            .orElse(null);
        // The publish sits inside a supplier, so it does not start on this line; it starts only
        // when complete invokes the supplier.
        return complete(InterceptedMethod.of(context, conversionService), () -> state.getJetStreamReactivePublisher().publish(message, options));
    }
}
