/*
 * Runnable that fills the beauty popup's debug label. It formats the fu_base_debug string resource
 * with the camera renderer's width and height and the width and height it captured, then sets the
 * result on the holder's debugText when that view exists.
 */
package app.beauty;

import android.widget.TextView;

import com.video.mini.R;

import app.common.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DebugTextUpdater implements Runnable {
    public final BeautyPopupHolder holder;
    /**
     * Stored as double and truncated to int only when formatted.
     */
    public final double width;
    public final double height;

    @Override
    public final void run() {
        BeautyPopupHolder holder = this.holder;
        double width = this.width;
        double height = this.height;
        // A null holder throws here, before any resource is read.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        String string = holder.activity.getString(R.string.fu_base_debug);
        Intrinsics.checkNotNullExpressionValue(string, "mAct.getString(R.string.fu_base_debug)");
        // The format string must take four arguments in this order: the camera width and height,
        // then width and height truncated to int (1279.9 becomes 1279).
        String text = CommonUtils.formatAndLog(new Object[]{holder.activity.cameraRenderer.cameraWidth, holder.activity.cameraRenderer.cameraHeight, (int) width, (int) height}, 4, string, "java.lang.String.format(format, *args)");
        TextView textView = holder.debugText;
        // debugText may be absent. The text is still formatted, but nothing is shown.
        if (textView != null) {
            textView.setText(text);
        }
    }

    public DebugTextUpdater(BeautyPopupHolder beautyPopupHolder, double width, double height) {
        this.holder = beautyPopupHolder;
        this.width = width;
        this.height = height;
    }
}
