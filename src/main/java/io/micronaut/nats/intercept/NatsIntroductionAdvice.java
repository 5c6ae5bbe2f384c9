package io.micronaut.nats.intercept;

import io.micronaut.aop.InterceptedMethod;
import io.micronaut.aop.InterceptorBean;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.nats.annotation.NatsClient;
import io.micronaut.nats.serdes.NatsMessageSerDes;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;
import io.nats.client.Connection;
import io.nats.client.Message;

import jakarta.inject.Named;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * The advice of {@link NatsClient} interfaces: a method that returns nothing publishes its body; one that returns
 * a value sends it as a request and answers the reply, read into that value's type.
 */
@InterceptorBean(NatsClient.class)
public class NatsIntroductionAdvice extends AbstractIntroductionAdvice {

    private final Map<ExecutableMethod<?, ?>, StaticPublisherState> publisherStates = new ConcurrentHashMap<>();

    /**
     * @param beanContext the context that holds the connections
     * @param conversionService the conversion of results
     * @param serDesRegistry the serdes of bodies
     * @param executorService the executor that replies are read on
     */
    public NatsIntroductionAdvice(BeanContext beanContext, ConversionService conversionService,
                                  NatsMessageSerDesRegistry serDesRegistry, @Named("blocking") ExecutorService executorService) {
        super(beanContext, conversionService, serDesRegistry, executorService);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object intercept(MethodInvocationContext<Object, Object> context) {
        if (!context.hasAnnotation(NatsClient.class)) {
            return context.proceed();
        }
        StaticPublisherState state = publisherStates.computeIfAbsent(context.getExecutableMethod(), method -> newPublisherState(context, NatsClient.class));
        Connection connection = beanContext.getBean(Connection.class, Qualifiers.byName(state.getConnection()));
        Message message = state.toMessage(context.getParameterValues());
        InterceptedMethod interceptedMethod = InterceptedMethod.of(context, conversionService);
        Argument<Object> replyType = (Argument<Object>) interceptedMethod.returnTypeValue();
        return complete(interceptedMethod, () -> {
            if (replyType.isVoid()) {
                connection.publish(message);
                return CompletableFuture.completedFuture(null);
            }
            NatsMessageSerDes<Object> replySerDes = serDesRegistry.findSerdes(replyType);
            return connection.request(message).thenApplyAsync(reply -> replySerDes.deserialize(reply, replyType), executorService);
        });
    }
}
