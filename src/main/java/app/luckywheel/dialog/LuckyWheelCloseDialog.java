/*
 * Asks whether to close the lucky wheel, with the text and buttons chosen by whether a game has
 * started. Once a game has started, only cancel is offered; before that, confirm dismisses the
 * dialog and runs the caller's listener.
 */
package app.luckywheel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog3;

public class LuckyWheelCloseDialog extends BaseDialog3 {
    /**
     * Fixed at construction; initViews reads it to pick the tip text and the confirm button's
     * visibility.
     */
    public final boolean started;
    /**
     * May be null; CloseDialogYesListener then only dismisses.
     */
    public final View.OnClickListener confirmListener;

    public LuckyWheelCloseDialog(Context context, boolean started, View.OnClickListener confirmListener) {
        super(context, StyleRes.no_anim_dialog_style);
        this.confirmListener = confirmListener;
        this.started = started;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_lucky_close;
    }

    @Override
    public void initViews() {
        TextView tipsTV = findViewById(ViewIds.tv_tips);
        tipsTV.setText(started ? StringResources.lucky_wheel_on_stared_close_tips : StringResources.lucky_wheel_close_tips);
        findViewById(ViewIds.btn_cancel).setOnClickListener(new CloseDialogCancelListener(this));
        View confirmBtn = findViewById(ViewIds.btn_yes);
        // In the started case the confirm button gets no listener, so the close action cannot be
        // reached from this dialog.
        if (started) {
            confirmBtn.setVisibility(View.GONE);
        } else {
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setOnClickListener(new CloseDialogYesListener(this));
        }
        // Touching outside dismisses the dialog the same way cancel does.
        this.setCanceledOnTouchOutside(true);
    }

}
