package com.veltaren.android.dao.model;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.veltaren.android.helper.L;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a map of string lists as a JSON text column through Jackson.
 */
public class MapListStringConverter implements PropertyConverter<Map<String, List<String>>, String> {
  @Override
  public Map<String, List<String>> convertToEntityProperty(String databaseValue) {
    ObjectMapper objectMapper = new ObjectMapper();
    Map<String, List<String>> map = new HashMap<String, List<String>>();

    try {
      // If parsing fails the error is logged with the stored text and an empty map is returned, so
      // a bad value reads as empty rather than throwing.
      map = objectMapper.readValue(databaseValue, new TypeReference<Map<String, List<String>>>() {});
    } catch (IOException e) {
      L.logKeyValue("MapListStringConverter DBValue", databaseValue);
      L.logException(e);
    }
    return map;
  }

  @Override
  public String convertToDatabaseValue(Map<String, List<String>> entityProperty) {
    ObjectMapper objectMapper = new ObjectMapper();
    StringWriter writer = new StringWriter();
    try {
      // If writing fails the exception is logged and whatever the writer holds so far is returned,
      // possibly an empty or partial string.
      objectMapper.writeValue(writer, entityProperty);
    } catch (IOException e) {
      L.logException(e);
    }

    return writer.toString();
  }
}
