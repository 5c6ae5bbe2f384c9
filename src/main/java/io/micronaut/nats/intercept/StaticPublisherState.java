package io.micronaut.nats.intercept;

import io.micronaut.core.annotation.Internal;
import io.micronaut.nats.serdes.NatsMessageSerDes;
import io.nats.client.Message;
import io.nats.client.impl.NatsMessage;

import org.jspecify.annotations.Nullable;

/**
 * What a client method publishes, worked out once per method: its subject, which argument is the body and how
 * it is serialized, and the connection.
 */
@Internal
public class StaticPublisherState {

    private final String subject;
    private final int bodyIndex;
    private final @Nullable NatsMessageSerDes<Object> bodySerDes;
    private final String connection;

    /**
     * @param subject the subject to publish to
     * @param bodyIndex the index of the body argument, -1 when there is none
     * @param bodySerDes the serdes of the body, null when there is none
     * @param connection the name of the connection
     */
    public StaticPublisherState(String subject, int bodyIndex, @Nullable NatsMessageSerDes<Object> bodySerDes, String connection) {
        this.subject = subject;
        this.bodyIndex = bodyIndex;
        this.bodySerDes = bodySerDes;
        this.connection = connection;
    }

    /**
     * @param publisherState the state to copy
     */
    protected StaticPublisherState(StaticPublisherState publisherState) {
        this(publisherState.subject, publisherState.bodyIndex, publisherState.bodySerDes, publisherState.connection);
    }

    /**
     * @return the name of the connection
     */
    public String getConnection() {
        return connection;
    }

    /**
     * @param parameterValues the arguments of a call
     * @return the message of the call: its body serialized to the subject
     */
    public Message toMessage(Object[] parameterValues) {
        byte[] data = bodySerDes == null ? null : bodySerDes.serialize(parameterValues[bodyIndex]);
        return NatsMessage.builder().subject(subject).data(data).build();
    }
}
