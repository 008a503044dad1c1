/*
 * A two-button confirmation dialog whose title comes from tipsType. Both buttons call the caller's
 * listener and then dismiss the dialog. show() is the usual entry point: it builds the dialog,
 * attaches the listener and displays it.
 */
package app.dialog.passcode;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;

public class LockTipsDialog extends BaseDialog3 {

    // 0: buy service tips, 1: buy lock service confirm, 2: use lock service tips
    public int tipsType;

    /**
     * Gets the clicked button's view, so a caller can tell cancel from OK by its id; it may be
     * null.
     */
    public View.OnClickListener clickListener;

    /**
     * The listener is attached before showing, so it is present when the buttons are clicked.
     */
    public static void show(Context context, int tipsType, View.OnClickListener clickListener) {
        LockTipsDialog dialog = new LockTipsDialog(context, tipsType);
        dialog.clickListener = clickListener;
        AppUtils.showDialog(dialog);
    }

    public LockTipsDialog(Context context, int tipsType) {
        super(context);
        // Touches outside do not close the dialog, so the buttons are the way out.
        setCanceledOnTouchOutside(false);
        this.tipsType = tipsType;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_lock_room_tips;
    }

    @Override
    public void setupViews() {
        TextView titleView = findViewById(ViewIds.tv_tips_title);
        // Any other value, such as 3, leaves the title text that the layout defines.
        if (tipsType == 0) {
            titleView.setText(StringResources.tips_for_use_buy_service);
        } else if (tipsType == 1) {
            titleView.setText(StringResources.tips_for_buy_lock_service_confirm);
        } else if (tipsType == 2) {
            titleView.setText(StringResources.tips_for_use_lock_service);
        }
        findViewById(ViewIds.btn_tips_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller's listener runs first and the dialog is dismissed afterward, for
                // cancel and OK alike.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                AppUtils.dismissDialog(LockTipsDialog.this);
            }
        });
        findViewById(ViewIds.btn_tips_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                AppUtils.dismissDialog(LockTipsDialog.this);
            }
        });
    }
}
