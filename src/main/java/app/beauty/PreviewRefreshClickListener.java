/*
 * On click, posts a PreviewRefreshTask for the activity's camera renderer to the renderer's own
 * handler, so the refresh runs on that handler's thread and not in the click. With no handler the
 * click does nothing.
 */
package app.beauty;

import android.os.Handler;
import android.view.View;

import app.render.PreviewRefreshTask;
import app.render.PreviewRenderer;
import com.faceunity.ui.FUBaseActivity;
import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
public final class PreviewRefreshClickListener implements View.OnClickListener {
    public final FUBeautyActivity this$0;

    @Override
    public final void onClick(View view) {
        FUBaseActivity fUBaseActivity = this.this$0;
        String str = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(fUBaseActivity, "this$0");
        PreviewRenderer previewRenderer = fUBaseActivity.cameraRenderer;
        Handler handler = previewRenderer.handler;
        if (handler != null) {
            handler.post(new PreviewRefreshTask(previewRenderer));
        }
    }

    public PreviewRefreshClickListener(FUBeautyActivity fUBeautyActivity) {
        this.this$0 = fUBeautyActivity;
    }
}
