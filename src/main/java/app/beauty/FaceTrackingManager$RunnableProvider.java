package app.beauty;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FaceTrackingManager$RunnableProvider extends Lambda<Runnable> implements Function0<Runnable> {
    public static final FaceTrackingManager$RunnableProvider INSTANCE = new FaceTrackingManager$RunnableProvider();

    public FaceTrackingManager$RunnableProvider() {
        super(0);
    }

    @Override
    public Runnable invoke() {
        // Always returns the same instance, so removeCallbacks on resume matches the runnable
        // posted on pause.
        return ResetMiniRunnable.instance;
    }
}
