package com.veltaren.android.dao.model;

import java.io.Serializable;

/**
 * A named text value, such as a property of a tracked event.
 */
public class SimpleNameValuePair implements Serializable {

    private String name;
    private String value;

    public SimpleNameValuePair() {
    }

    public SimpleNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Null parts print as "null". For example, new SimpleNameValuePair("source", null) gives
        // "source=null".
        return name + "=" + value;
    }
}
