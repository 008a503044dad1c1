package app.beauty;

import com.video.live.ui.match.FUBeautyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Releases the activity's resources (presenter, face tracking, timer, dialogs) when invoked,
 * not when built.
 */
public final class ResourceReleaseAction extends Lambda<Unit> implements Function0<Unit> {
    public final FUBeautyActivity this$0;

    public ResourceReleaseAction(FUBeautyActivity fUBeautyActivity) {
        super(0);
        this.this$0 = fUBeautyActivity;
    }

    @Override
    public Unit invoke() {
        this.this$0.releaseResources();
        return Unit.INSTANCE;
    }
}
