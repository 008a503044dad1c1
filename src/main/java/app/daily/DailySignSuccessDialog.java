/*
 * Shown after a successful daily sign. It holds an optional hint message, a daily_call_girl view
 * wired to CallGirlListener and a close view wired to HintCloseListener. Both listeners dismiss
 * the dialog through ContextUtils.dismissSafely.
 */
package app.daily;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.video.mini.R;

import d.a.l1.dialog.BaseDialog3;

public class DailySignSuccessDialog extends BaseDialog3 {
    public String message;

    public DailySignSuccessDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_daily_sign_success;
    }

    @Override
    public void initViews() {
        TextView textView = (TextView) findViewById(R.id.daily_sign_hint);
        // A null or empty message hides the hint.
        textView.setVisibility(TextUtils.isEmpty(this.message) ? View.GONE : View.VISIBLE);
        // A null message leaves the hidden view with empty text.
        textView.setText(this.message);
        findViewById(R.id.daily_call_girl).setOnClickListener(new CallGirlListener(this));
        findViewById(R.id.daily_sign_close).setOnClickListener(new HintCloseListener(this));
    }
}
