/*
 * Full-screen transparent dialog that shows the battle start animation and then shrinks it toward
 * the floating battle window. startAnimation waits 2.5 seconds on a main-thread handler, sets the
 * SVGA view's scale pivot from the float window size, then scales the view to zero over 800 ms. A
 * FadeEndListener holding the dialog only weakly dismisses it when that animation ends. dismiss
 * clears the handler's pending work, so the delayed step cannot run after the dialog is gone.
 */
package app.chatroom.battle.window;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.brivotec.chat.chatroom.battle.room.window.RoomBattleFloatWindowManager;
import com.opensource.svgaplayer.SVGAImageView;

import d.a.l1.dialog.BaseDialog3;
import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class BattleStartDialog extends BaseDialog3 {
    /**
     * Uses the main looper, so the delayed runnable touches the views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dismiss() {
        // Exceptions from the base dismiss are printed and swallowed, so the handler is still
        // cleared below.
        try {
            super.dismiss();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Removes the pending 2.5 s runnable, if any; an animation that has already started is not
        // affected by this.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_room_battle_start_ainmator;
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        // getWindow must return non-null here; the check throws otherwise.
        Intrinsics.checkNotNull(window);
        // The window fills the screen both ways, and the gravity centers the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void startAnimation() {
        // The shrink starts 2500 ms after this call and lasts 800 ms, so the dialog closes about
        // 3.3 s after startAnimation.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                Dialog dialog = BattleStartDialog.this;
                int svgaViewId = ViewIds.svg_image_view;
                SVGAImageView sVGAImageView = (SVGAImageView) dialog.findViewById(svgaViewId);
                Intrinsics.checkNotNullExpressionValue(sVGAImageView, "svg_image_view");
                RoomBattleFloatWindowManager.Companion companion = RoomBattleFloatWindowManager.Companion;
                // In RTL layouts the pivot X is the float window's X minus half the float width;
                // otherwise it is half the float width. For example, a float width of 100 gives 50
                // in LTR, or a float X of 900 gives 900 - 50 = 850 in RTL.
                sVGAImageView.setPivotX((float) (AppUtils.isRtlLayout(AppUtils.getAppContext()) ? ((double) companion.getFloatWindowX()) - (((double) RoomBattleFloatWindowManager.FLOAT_SIZE[0]) * 0.5d) : ((double) RoomBattleFloatWindowManager.FLOAT_SIZE[0]) * 0.5d));
                SVGAImageView svgaView = (SVGAImageView) BattleStartDialog.this.findViewById(svgaViewId);
                Intrinsics.checkNotNullExpressionValue(svgaView, "svg_image_view");
                // Pivot Y sits three float heights above the screen bottom plus half a float
                // height: with a screen height of 2000 and a float height of 100 that is 2000 -
                // 300 + 50 = 1750.
                svgaView.setPivotY(((float) (DeviceInfo.getScreenHeight() - (RoomBattleFloatWindowManager.FLOAT_SIZE[1] * 3))) + (((float) RoomBattleFloatWindowManager.FLOAT_SIZE[1]) * 0.5f));
                ((SVGAImageView) BattleStartDialog.this.findViewById(svgaViewId)).animate().scaleX(0.0f).scaleY(0.0f).setListener(new FadeEndListener(new WeakReference(BattleStartDialog.this))).setDuration(800).start();
            }
        }, 2500);
    }

    public BattleStartDialog(Context context) {
        super(context, StyleRes.transparent_dialog_theme);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
