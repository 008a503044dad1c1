package app.beauty;

import com.video.live.ui.match.FUBeautyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Reads resourceHolder when invoked, not when built, and does nothing if it is null.
 */
public final class ResourceReleaseAction extends Lambda<Unit> implements Function0<Unit> {
    public final FUBeautyActivity this$0;

    public ResourceReleaseAction(FUBeautyActivity fUBeautyActivity) {
        super(0);
        this.this$0 = fUBeautyActivity;
    }

    @Override
    public Unit invoke() {
        ResourceHolder resourceHolder = this.this$0.resourceHolder;
        if (resourceHolder != null) {
            resourceHolder.release();
        }
        return Unit.INSTANCE;
    }
}
