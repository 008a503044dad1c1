package com.video.mini;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test helper for screens that wait on a server answer: with MainLooperCalls the call runs when the main looper is
 * idled, while the app parses some answers on its own io threads and posts the result back; waitFor idles the main
 * looper until the expected state is reached (at most about 15 s).
 */
public final class MainLooperWait {
    private MainLooperWait() {}

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
