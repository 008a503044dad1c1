/*
 * Full-screen dialog that announces a new room level. showWithLevel stores the level before
 * calling show() because initView reads it to build the "LV.n" label. initView paints that label
 * with a gradient, fades the container in over 800 ms and schedules DelayedLevelDismissTask to
 * close the dialog after 5000 ms. After show(), cancelling is turned off, so the user cannot close
 * the dialog and the timed task closes it.
 */
package app.chatroom.exp;

import d.a.l1.dialog.BaseDialog3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;


import java.util.Locale;

public class ExpLevelUpgradeDialog extends BaseDialog3 {
    public View container;
    /**
     * Level to display; showWithLevel sets it before the dialog is shown.
     */
    public int level;

    public ExpLevelUpgradeDialog(Context context) {
        super(context, StyleRes.TransparentDialogStyle);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dilaog_exp_level_upgrade;
    }

    @Override
    public void initView() {
        this.container = findViewById(ViewIds.container);
        TextView textView = (TextView) findViewById(ViewIds.tv_current_level);
        // Locale.US keeps the digits in ASCII whatever the device locale is; for example, level 7
        // renders as "LV.7".
        textView.setText(String.format(Locale.US, "LV.%d", new Object[]{Integer.valueOf(this.level)}));
        // The measured width of the text sets the horizontal end of the gradient, so the two
        // colors span exactly the label; the text size sets the vertical end.
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        textView.getPaint().setShader(new LinearGradient(0.0f, 0.0f, textWidth, textView.getTextSize(), new int[]{Color.parseColor("#FFF2A1"), Color.parseColor("#FFDD2F")}, null, Shader.TileMode.CLAMP));
        // Without a container view there is no fade and no scheduled dismissal.
        if (this.container != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.container, "alpha", new float[]{0.0f, 1.0f});
            animator.setDuration(800);
            animator.start();
            // The task is posted through the container's handler and runs on the UI thread 5000 ms
            // after initView.
            this.container.postDelayed(new DelayedLevelDismissTask(this), 5000);
        }
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        // The window fills the screen; the gravity is CENTER.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        super.onAttachedToWindow();
    }

    public void showWithLevel(int level) {
        this.level = level;
        super.show();
        // Both flags are set after show(). They stop back presses and outside taps from closing
        // the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
