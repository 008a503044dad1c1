/*
 * Closeable destination for samples, implemented by the track stores.
 */
package com.welsaza.streaming;

import java.io.Closeable;

public interface SampleSink extends Closeable {
}
