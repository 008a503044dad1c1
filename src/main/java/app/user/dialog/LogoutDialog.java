/*
 * Confirmation dialog built on BaseDialog3 that shows an optional custom message and reports the
 * choice to a LogoutListener. The caller sets message and listener before initViews runs, because
 * initViews reads message once and wires both buttons to one shared click listener.
 */
package app.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import d.a.l1.dialog.BaseDialog3;

import app.user.Ids;
import app.user.Layouts;

public class LogoutDialog extends BaseDialog3 {

    public LogoutListener listener;
    public String message;
    public TextView titleView;
    /**
     * The dialog is dismissed first for any click; then tv_yes calls onConfirm and tv_cancel calls
     * onCancel, and a null listener just closes it.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            dismiss();
            if (viewId == Ids.tv_yes) {
                if (listener != null) {
                    listener.onConfirm();
                }
            } else if (viewId == Ids.tv_cancel) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }
    };

    public LogoutDialog(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return Layouts.user_core_dialog_logout;
    }

    @Override
    public void initViews() {
        titleView = findViewById(Ids.title);
        // A null or empty message keeps the layout's own title text.
        if (!TextUtils.isEmpty(message)) {
            titleView.setText(message);
        }
        findViewById(Ids.tv_yes).setOnClickListener(clickListener);
        findViewById(Ids.tv_cancel).setOnClickListener(clickListener);
    }

    public interface LogoutListener {
        void onConfirm();
        void onCancel();
    }
}
