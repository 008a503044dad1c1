package app.verify.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;

/**
 * 开始输入
 */
public class ShowKeyboardTask implements Runnable {

    public final VerificationCodeLayout layout;

    public ShowKeyboardTask(VerificationCodeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // Focusability is set first because requestFocus does nothing on a view that cannot take
        // focus.
        layout.inputEditText.setFocusable(true);
        layout.inputEditText.setFocusableInTouchMode(true);
        layout.inputEditText.requestFocus();

        InputMethodManager imm = (InputMethodManager) layout.getContext()
                                                            .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, so it hides the keyboard if already shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
