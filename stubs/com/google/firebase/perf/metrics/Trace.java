package com.google.firebase.perf.metrics;

/**
 * Stand-in for a performance trace of the monitoring SDK: it keeps the time between start and
 * stop on this device and sends nothing.
 */
public class Trace {

    private final String name;
    private long startNanos;
    private long durationNanos = -1;
    private final java.util.Map<String, String> attributes = new java.util.HashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public void stop() {
        durationNanos = System.nanoTime() - startNanos;
    }
}
