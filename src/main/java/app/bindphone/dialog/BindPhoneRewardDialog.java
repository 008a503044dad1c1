/*
 * Reward dialog for the bind phone flow, built on BaseDialog3: it names its layout, wires its
 * close and confirm buttons, and sizes and centres its window once attached. Both buttons end the
 * dialog the same way, dismissing it and finishing the owner activity.
 */
package app.bindphone.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import d.a.l1.dialog.BaseDialog3;
import com.video.mini.R;

public class BindPhoneRewardDialog extends BaseDialog3 {
    public TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_phone_reward;
    }

    /**
     * The int argument is ignored; only the context is passed to BaseDialog3.
     */
    public BindPhoneRewardDialog(Context context, int i) {
        super(context);
    }

    @Override
    public void initView() {
        // Close and confirm get separate listener classes, but their behaviour is identical.
        findViewById(R.id.bind_phone_reward_close).setOnClickListener(new CloseDialogClickListener(this));
        this.confirmButton = (TextView) findViewById(R.id.bind_phone_reward_confirm);
        this.confirmButton.setOnClickListener(new ConfirmDialogClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Full width and content height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Attributes are read, changed and written back, because the gravity change takes effect
        // only through setAttributes.
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With CENTER the dialog sits in the middle.
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }
}
