/*
 * Runnable that makes the layout's hidden input focusable, focuses it, and asks InputMethodManager
 * to show the soft keyboard for it.
 */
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
        // Focus is taken before showSoftInput because the keyboard is only shown for the view that
        // currently holds input focus.
        layout.inputEditText.setFocusable(true);
        layout.inputEditText.setFocusableInTouchMode(true);
        layout.inputEditText.requestFocus();

        InputMethodManager imm = (InputMethodManager) layout.getContext()
                                                            .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the input, and leaves it shown if it is already showing.
        imm.showSoftInput(layout.inputEditText, 0);
    }
}
