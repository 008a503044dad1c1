package com.belvalin.library.video.io;

import android.os.Bundle;

/**
 * Receives a named bridge event together with its data in a Bundle.
 */
public interface BridgeCallback {
    void onBridgeEvent(String event, Bundle data);
}
