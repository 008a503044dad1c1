/*
 * Sink that holds one ordered list of samples; closing it does nothing.
 */
package com.welsaza.streaming;

import java.util.List;

public class SingleTrackSampleStore implements SampleSink {
    List<Sample> samples;

    @Override
    public void close() {
    }
}
