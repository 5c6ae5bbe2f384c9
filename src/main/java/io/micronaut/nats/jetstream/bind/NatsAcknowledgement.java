package io.micronaut.nats.jetstream.bind;

import io.micronaut.messaging.Acknowledgement;

/**
 * The answers a push consumer method can give a JetStream message: besides ack and nack (which has it
 * redelivered), that work on it is in progress, or that it is never to be redelivered.
 */
public interface NatsAcknowledgement extends Acknowledgement {

    /**
     * Tells the server that the message is still being worked on, so that it is not redelivered yet.
     */
    void inProgress();

    /**
     * Tells the server never to redeliver the message.
     */
    void term();
}
