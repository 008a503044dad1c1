/*
 * Reward confirmation dialog that fills the screen, centers its content and closes itself through
 * a main-looper handler; dismiss clears that handler so no delayed close outlives the dialog.
 */
package chat.list.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.chat.R;
import d.a.l1.dialog.BaseDialog3;

public class TaskRewardDialog extends BaseDialog3 {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TaskRewardDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_newbie_reward_success;
    }

    @Override
    public void onAttachedToWindow() {
        WindowManager.LayoutParams attributes;
        Window window = getWindow();
        // Each window step is guarded, so when there is no window nothing is resized or
        // reassigned.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public void initView() {
        // Closes itself after three seconds
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TaskRewardDialog.this.dismiss();
            }
        }, 3000);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // A null token removes every pending callback and message on this handler, including the
        // auto-close.
        this.handler.removeCallbacksAndMessages((Object) null);
    }
}
