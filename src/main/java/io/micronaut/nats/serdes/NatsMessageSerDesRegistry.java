/*
 * Chooses how a body becomes message data, and back, by the exact Java class of its argument.
 * byte[] passes through unchanged, String is encoded and decoded as UTF-8, and every other class,
 * subclasses and boxed numbers included, goes through the injected JsonMapper. The byte[] and
 * String serdes are stateless constants; only the JSON one needs the mapper, so it is built in the
 * constructor.
 */
package io.micronaut.nats.serdes;

import io.micronaut.core.serialize.exceptions.SerializationException;
import io.micronaut.core.type.Argument;
import io.micronaut.json.JsonMapper;
import io.nats.client.Message;

import jakarta.inject.Singleton;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.jspecify.annotations.Nullable;

/**
 * Hands out the {@link NatsMessageSerDes} of a type: byte arrays travel as they are, strings as UTF-8, anything
 * else as JSON.
 */
@Singleton
public class NatsMessageSerDesRegistry {

    private static final NatsMessageSerDes<byte[]> BYTES = new NatsMessageSerDes<>() {
        @Override
        public byte[] deserialize(Message message, Argument<byte[]> type) {
            return message.getData();
        }

        @Override
        public byte @Nullable [] serialize(byte @Nullable [] data) {
            return data;
        }
    };

    private static final NatsMessageSerDes<String> STRINGS = new NatsMessageSerDes<>() {
        @Override
        public String deserialize(Message message, Argument<String> type) {
            return new String(message.getData(), StandardCharsets.UTF_8);
        }

        @Override
        public byte @Nullable [] serialize(@Nullable String data) {
            // A null body stays null instead of becoming an empty array. For example, "grüße"
            // encodes to 7 bytes, because ü and ß take two bytes each.
            return data == null ? null : data.getBytes(StandardCharsets.UTF_8);
        }
    };

    private final NatsMessageSerDes<Object> json;

    /**
     * @param jsonMapper the mapper of JSON bodies
     */
    public NatsMessageSerDesRegistry(JsonMapper jsonMapper) {
        json = new NatsMessageSerDes<>() {
            @Override
            public @Nullable Object deserialize(Message message, Argument<Object> type) {
                byte[] data = message.getData();
                try {
                    // Missing data or zero bytes read as null instead of failing to parse. For
                    // example, an empty message read as a Product gives null.
                    return data == null || data.length == 0 ? null : jsonMapper.readValue(data, type);
                } catch (IOException e) {
                    // Mapper failures surface as SerializationException, naming the subject and
                    // the target type.
                    throw new SerializationException("Cannot read a message of [" + message.getSubject() + "] as " + type + ": " + e.getMessage(), e);
                }
            }

            @Override
            public byte @Nullable [] serialize(@Nullable Object data) {
                try {
                    // A null body gives null data. Otherwise the mapper writes the body as JSON,
                    // for example {"name":"pen","count":3} for a Product named pen with count 3.
                    return data == null ? null : jsonMapper.writeValueAsBytes(data);
                } catch (IOException e) {
                    throw new SerializationException("Cannot write " + data + " as JSON: " + e.getMessage(), e);
                }
            }
        };
    }

    /**
     * @param type the type of the body
     * @param <T> the type of the body
     * @return the serdes of that type
     */
    @SuppressWarnings("unchecked")
    public <T> NatsMessageSerDes<T> findSerdes(Argument<T> type) {
        // The comparison is by exact class, so only byte[] and String take the first two branches.
        // An argument of Integer or of CharSequence, for example, gets the JSON serdes.
        if (type.getType() == byte[].class) {
            return (NatsMessageSerDes<T>) BYTES;
        }
        if (type.getType() == String.class) {
            return (NatsMessageSerDes<T>) STRINGS;
        }
        return (NatsMessageSerDes<T>) json;
    }
}
