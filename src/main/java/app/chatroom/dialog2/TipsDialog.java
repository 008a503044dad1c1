/*
 * A centred dialog that shows one line of tips text with an OK button. Constructors choose whether
 * back and outside touches cancel it. onAttachedToWindow sets its width to the screen minus a
 * margin.
 */
package app.chatroom.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;

public class TipsDialog extends BaseDialog3 {
    public String tips;

    /**
     * Back presses and outside touches both cancel this dialog.
     */
    public TipsDialog(Context context, String tips) {
        super(context);
        this.tips = tips;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * One flag drives both the back-press and the outside-touch setting.
     */
    public TipsDialog(Context context, String tips, boolean cancelable) {
        super(context);
        this.tips = tips;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void onAttachedToWindow() {
        final Window window = getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For example, a 1080-pixel screen less a 150-pixel margin gives a 930-pixel-wide dialog.
        lp.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(50.0F);
        window.setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.chat_layout_dialog_common_tips;
    }

    @Override
    public void setupViews() {
        final TextView tv_tips = findViewById(ViewIds.tv_tips);
        tv_tips.setText(tips);
        // The OK button gets a ClickDismissListener bound to this dialog.
        findViewById(ViewIds.btn_ok).setOnClickListener(new ClickDismissListener(this));
    }
}
