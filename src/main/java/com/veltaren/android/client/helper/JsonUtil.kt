package com.veltaren.android.client.helper

import android.net.Uri
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategy
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.veltaren.android.data.json.UriDeserializer
import java.io.IOException
import kotlin.jvm.JvmStatic

object JsonUtil {
  val objectMapper: ObjectMapper = createObjectMapper()

  private fun createObjectMapper(): ObjectMapper {
    return ObjectMapper().apply {
      // Fields of any visibility are read and written directly, so private fields map to JSON
      // without getters or setters.
      setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)

      // ignore any unknown field so we don't fail while parsing
      disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

      // When there's just a single item, just treat it like that.
      enable(DeserializationFeature.UNWRAP_SINGLE_VALUE_ARRAYS)

      // Unknown enum values fall back to the default value instead of throwing an exception.
      enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
      // Enum names match regardless of case, so "active" and "ACTIVE" resolve to the same
      // constant.
      enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)

      // Property names map to snake_case keys, so a property firstName reads and writes the key
      // "first_name".
      setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
      val module = SimpleModule().apply {
        addDeserializer(Uri::class.java, UriDeserializer())
      }
      registerModule(module)
      // Registered so Kotlin classes can be built through their constructors, including ones
      // without a no-arg constructor.
      registerModule(KotlinModule())
    }
  }

  fun convertToMap(obj: Any): Map<String, Any> {
    // The cast is unchecked. Nested objects come back as maps and lists rather than their original
    // types.
    return objectMapper.convertValue(obj, Map::class.java) as Map<String, Any>
  }

  @JvmStatic
  @Throws(JsonProcessingException::class)
  fun toJson(obj: Any): String {
    return objectMapper.writeValueAsString(obj)
  }

  @JvmStatic
  @Throws(IOException::class)
  fun <T> fromJson(payloadString: String, klass: Class<T>): T {
    return objectMapper.readValue(payloadString, klass)
  }

  @JvmStatic
  @Throws(IOException::class)
  fun <T> fromJson(klass: Class<T>, payloadString: String): T {
    return fromJson(payloadString, klass)
  }
}
