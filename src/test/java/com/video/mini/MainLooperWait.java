package com.video.mini;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Test helper for screens that wait on a server answer: with MainLooperCalls the call runs when the main looper is
 * idled, while the app parses some answers on its own io threads and posts the result back; waitFor idles the main
 * looper until the expected state is reached, and fails when it is not reached within about 15 s.
 */
public final class MainLooperWait {
    private MainLooperWait() {}

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 750 && !reached; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(20);
            reached = done.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!reached) {
            throw new AssertionError("condition not reached within 15 s");
        }
    }
}
