package app.dialog.passcode.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.brivotec.chat.chatroom.dialog.lock.widget.PasscodeLayout;

public class KeyboardShower implements Runnable {
    public final PasscodeLayout layout;

    public KeyboardShower(PasscodeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // The view must be focusable before requestFocus, which does nothing on a non-focusable
        // view.
        layout.input.setFocusable(true);
        layout.input.setFocusableInTouchMode(true);
        layout.input.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) layout.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // This shows the keyboard for the input view, and leaves it shown if it is already showing.
        inputManager.showSoftInput(layout.input, InputMethodManager.SHOW_FORCED);
    }
}
