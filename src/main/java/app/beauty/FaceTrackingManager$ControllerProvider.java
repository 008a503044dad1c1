package app.beauty;

import app.live.network.GiftRepository;
import p.p.a.Function0;
import p.p.b.Lambda;

public final class FaceTrackingManager$ControllerProvider extends Lambda implements Function0<GiftRepository> {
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
