/*
 * Base for gift effect dialogs, opened on the current activity without window animation.
 * Dismissing cancels every pending handler task, then reports the animation as finished to the
 * SVGA view's callback, if one is set.
 */
package app.gift.effect;

import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.SVGAImageView;

import app.chat.StyleRes;
import d.a.l1.dialog.BaseDialog3;
import ui.tabs.ActivityHolder;

public abstract class BaseEffectDialog extends BaseDialog3 {

    public Handler handler = new Handler(Looper.myLooper());
    public final SVGAImageView svgaView;

    public BaseEffectDialog(SVGAImageView svgaView) {
        super(ActivityHolder.getInstance().getCurrentActivity(), StyleRes.no_anim_dialog_style);
        this.svgaView = svgaView;
    }

    @Override
    public void dismiss() {
        this.handler.removeCallbacksAndMessages(null);
        super.dismiss();
        if (this.svgaView != null && this.svgaView.getCallback() != null) {
            this.svgaView.getCallback().onFinished();
        }
    }
}
