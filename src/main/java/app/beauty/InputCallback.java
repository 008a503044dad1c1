/*
 * Message listener that ignores the message text and, on each message, plays the video URL from
 * the TodayVideoDialog's builder if one is set.
 */
package app.beauty;

import d.a.player.callback.MessageListener;
import kotlin.jvm.internal.Intrinsics;

public final class InputCallback implements MessageListener {
    public final TodayVideoDialogBuilder.TodayVideoDialog dialog;

    @Override
    public final void onMessage(String message) {
        TodayVideoDialogBuilder.TodayVideoDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        String url = dialog.getBuilder().getVideoUrl();
        // An empty string is treated like null, so playVideo only ever receives a non-empty URL.
        // Its second argument is always null here.
        if (url == null || url.length() <= 0) {
            url = null;
        }
        if (url != null) {
            dialog.playVideo(url, null);
        }
    }

    public InputCallback(TodayVideoDialogBuilder.TodayVideoDialog todayVideoDialog) {
        this.dialog = todayVideoDialog;
    }
}
