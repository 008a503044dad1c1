/*
 * Click listener that forwards every click to FUBeautyActivity.toggleBeautyPanel. The clicked view
 * is not read, so any view using this listener gives the same result.
 */
package app.beauty;

import android.view.View;

import com.video.live.ui.match.FUBeautyActivity;
import kotlin.jvm.internal.Intrinsics;
public final class BeautyPanelClickListener implements View.OnClickListener {
    public final FUBeautyActivity this$0;

    @Override
    public final void onClick(View view) {
        FUBeautyActivity fUBeautyActivity = this.this$0;
        String str = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "this$0");
        fUBeautyActivity.toggleBeautyPanel();
    }

    public BeautyPanelClickListener(FUBeautyActivity fUBeautyActivity) {
        this.this$0 = fUBeautyActivity;
    }
}
