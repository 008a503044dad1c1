package app.beauty;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FaceTrackingManager$ListenerProvider extends Lambda<ErrorDialogListener> implements Function0<ErrorDialogListener> {
    public static final FaceTrackingManager$ListenerProvider INSTANCE = new FaceTrackingManager$ListenerProvider();

    @Override
    public ErrorDialogListener invoke() {
        // listenerLazy keeps a single instance, so later add, contains and remove calls all target
        // the same listener.
        return new ErrorDialogListener();
    }

    public FaceTrackingManager$ListenerProvider() {
        super(0);
    }
}
