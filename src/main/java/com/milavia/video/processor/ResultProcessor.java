package com.milavia.video.processor;

/**
 * A function a screen registers with {@link ProcessorRegistry} under a key, so other components
 * can ask it for a value (e.g. the current topic id, whether a banner is visible).
 */
public abstract class ResultProcessor<I, O> {
    public abstract O process(I input);
}
