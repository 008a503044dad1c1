/*
 * Sink that holds a list of samples for each track; closing it does nothing.
 */
package com.welsaza.streaming;

import java.util.List;
import java.util.Map;

public class MultiTrackSampleStore implements SampleSink {
    Map<StreamingTrack, List<Sample>> trackSamples;

    @Override
    public void close() {
    }
}
