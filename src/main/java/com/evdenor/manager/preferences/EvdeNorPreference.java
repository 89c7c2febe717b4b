package com.evdenor.manager.preferences;

/**
 * One user preference kept by the push SDK: its key, label, type and value.
 */
public class EvdeNorPreference {

    /**
     * Says how value is to be read: as text, a number or a boolean.
     */
    public enum Type {
        STRING,
        NUMBER,
        BOOLEAN
    }

    private String key;
    private String label;
    private Type type;
    /**
     * Untyped; nothing here checks that it matches type.
     */
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
