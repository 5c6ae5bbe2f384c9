/*
 * Holds the per-method publishing state for JetStream. It is built from an existing
 * StaticPublisherState and adds a reactive publisher and an optional publish-options argument,
 * both fixed at construction and returned unchanged by the getters.
 */
package io.micronaut.nats.jetstream.intercept;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.type.Argument;
import io.micronaut.nats.intercept.StaticPublisherState;
import io.micronaut.nats.jetstream.reactive.ReactivePublisher;

import java.util.Optional;

/**
 * Local publisher state.
 *
 */
@Internal
class JetStreamPublisherState extends StaticPublisherState {

    private final Optional<Argument<?>> publishOptions;

    private final ReactivePublisher reactivePublisher;

    /**
     * The parent state is set up first, as Java requires, and the two extra values are then stored
     * without checks, so nulls are kept as given.
     */
    JetStreamPublisherState(StaticPublisherState publisherState, ReactivePublisher reactivePublisher, Optional<Argument<?>> publishOptions) {
        super(publisherState);
        this.publishOptions = publishOptions;
        this.reactivePublisher = reactivePublisher;
    }

    /**
     * Jetstream PublishOptions.
     *
     * @return publish options
     */
    Optional<Argument<?>> getPublishOptions() {
        return publishOptions;
    }

    ReactivePublisher getJetStreamReactivePublisher() {
        return reactivePublisher;
    }
}
