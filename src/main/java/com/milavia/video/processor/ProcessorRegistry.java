package com.milavia.video.processor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keyed registry of {@link ResultProcessor}s: a screen registers one while it is alive and removes
 * it when it goes away; callers ask for the value by key and get a default when nobody answers.
 */
public final class ProcessorRegistry {
    private static final ProcessorRegistry INSTANCE = new ProcessorRegistry();

    private final Map<String, ResultProcessor> processors = new ConcurrentHashMap<>();

    private ProcessorRegistry() {
    }

    public static ProcessorRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, ResultProcessor processor) {
        if (key != null && processor != null) {
            processors.put(key, processor);
        }
    }

    public void remove(String key) {
        if (key != null) {
            processors.remove(key);
        }
    }

    public void unregister(String key) {
        remove(key);
    }

    /** The registered processor's answer, null when none is registered. */
    public <O> O process(String key, Object input) {
        return processOrDefault(key, input, null);
    }

    /** The registered processor's answer, or defaultValue when none is registered or it fails. */
    @SuppressWarnings("unchecked")
    public <O> O processOrDefault(String key, Object input, O defaultValue) {
        ResultProcessor processor = key == null ? null : processors.get(key);
        if (processor == null) {
            return defaultValue;
        }
        try {
            Object result = processor.process(input);
            return result != null ? (O) result : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
