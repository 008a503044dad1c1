package app.beauty;

import app.live.network.GiftRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FaceTrackingManager$ControllerProvider extends Lambda<GiftRepository> implements Function0<GiftRepository> {
    public static final FaceTrackingManager$ControllerProvider INSTANCE = new FaceTrackingManager$ControllerProvider();

    @Override
    public GiftRepository invoke() {
        // Builds a new instance on each call. controllerLazy keeps one, shared by the "start" and
        // "stop" requests.
        return new GiftRepository();
    }

    public FaceTrackingManager$ControllerProvider() {
        super(0);
    }
}
