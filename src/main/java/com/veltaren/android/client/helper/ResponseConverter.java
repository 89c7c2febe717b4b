package com.veltaren.android.client.helper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * JSON converter of the API 1.1 client (retrofit 1): unknown fields are skipped.
 */
public class ResponseConverter implements Converter {

    /**
     * Unknown JSON fields are skipped instead of failing the parse, so a response may carry fields
     * the model classes lack.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        JavaType javaType = mapper.getTypeFactory().constructType(type);
        // The body stream is closed even when parsing throws.
        try (InputStream in = body.in()) {
            return mapper.readValue(in, javaType);
        } catch (IOException e) {
            // Read and parse failures reach retrofit as a ConversionException.
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        try {
            return new TypedByteArray("application/json; charset=UTF-8", mapper.writeValueAsBytes(object));
        } catch (IOException e) {
            // toBody declares no checked exception, so a serialization failure is rethrown
            // unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
