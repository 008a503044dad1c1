package app.beauty;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FaceTrackingManager$HandlerProvider extends Lambda<Handler> implements Function0<Handler> {
    public static final FaceTrackingManager$HandlerProvider INSTANCE = new FaceTrackingManager$HandlerProvider();

    @Override
    public Handler invoke() {
        // Bound to the main looper, so posted runnables run on the UI thread.
        return new Handler(Looper.getMainLooper());
    }

    public FaceTrackingManager$HandlerProvider() {
        super(0);
    }
}
