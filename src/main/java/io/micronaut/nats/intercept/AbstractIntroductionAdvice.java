package io.micronaut.nats.intercept;

import io.micronaut.aop.InterceptedMethod;
import io.micronaut.aop.MethodInterceptor;
import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.exceptions.ConfigurationException;
import io.micronaut.core.async.publisher.Publishers;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.messaging.annotation.MessageBody;
import io.micronaut.messaging.exceptions.MessagingClientException;
import io.micronaut.nats.annotation.Subject;
import io.micronaut.nats.serdes.NatsMessageSerDes;
import io.micronaut.nats.serdes.NatsMessageSerDesRegistry;

import java.lang.annotation.Annotation;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

/**
 * What the NATS and JetStream client advices share: the state of a client method, and answering a call
 * synchronously, as a {@link java.util.concurrent.CompletionStage} or as a publisher.
 */
public abstract class AbstractIntroductionAdvice implements MethodInterceptor<Object, Object> {

    protected final BeanContext beanContext;
    protected final ConversionService conversionService;
    protected final NatsMessageSerDesRegistry serDesRegistry;
    protected final ExecutorService executorService;

    /**
     * @param beanContext the context that holds the connections
     * @param conversionService the conversion of results
     * @param serDesRegistry the serdes of bodies
     * @param executorService the executor that replies are read on
     */
    protected AbstractIntroductionAdvice(BeanContext beanContext, ConversionService conversionService,
                                         NatsMessageSerDesRegistry serDesRegistry, ExecutorService executorService) {
        this.beanContext = beanContext;
        this.conversionService = conversionService;
        this.serDesRegistry = serDesRegistry;
        this.executorService = executorService;
    }

    /**
     * @param context a call of the client method
     * @param client the client annotation, which names the connection
     * @return the state of the method: its subject, its body (the {@link MessageBody} argument, else the first)
     * and its connection
     */
    @SuppressWarnings("unchecked")
    protected StaticPublisherState newPublisherState(MethodInvocationContext<Object, Object> context, Class<? extends Annotation> client) {
        String subject = context.stringValue(Subject.class)
            .orElseThrow(() -> new ConfigurationException("No @Subject on client method " + context.getExecutableMethod()));
        Argument<?>[] arguments = context.getArguments();
        int bodyIndex = arguments.length == 0 ? -1 : 0;
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i].isAnnotationPresent(MessageBody.class)) {
                bodyIndex = i;
            }
        }
        NatsMessageSerDes<Object> bodySerDes = bodyIndex < 0 ? null : serDesRegistry.findSerdes((Argument<Object>) arguments[bodyIndex]);
        return new StaticPublisherState(subject, bodyIndex, bodySerDes, context.stringValue(client, "connection").orElse("default"));
    }

    /**
     * @param interceptedMethod the call
     * @param call what the call does, started when its result is asked for
     * @return the result in the form the method returns it
     */
    protected Object complete(InterceptedMethod interceptedMethod, Supplier<CompletableFuture<?>> call) {
        switch (interceptedMethod.resultType()) {
            case PUBLISHER:
                return interceptedMethod.handleResult(Publishers.fromCompletableFuture(call::get));
            case COMPLETION_STAGE:
                return interceptedMethod.handleResult(call.get());
            default:
                try {
                    return call.get().get();
                } catch (ExecutionException e) {
                    if (e.getCause() instanceof RuntimeException cause) {
                        throw cause;
                    }
                    throw new MessagingClientException(e.getCause().getMessage(), e.getCause());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new MessagingClientException("Interrupted while waiting for " + interceptedMethod.returnTypeValue(), e);
                }
        }
    }
}
