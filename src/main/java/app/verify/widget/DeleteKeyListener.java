/*
 * Key listener that, on the delete key, clears the code cell whose index equals the hidden input's
 * current text length, and always returns false so the input still handles the key.
 */
package app.verify.widget;

import android.view.KeyEvent;
import android.view.View;

import com.brivotec.user.ui.login.widgets.verify.VerificationCodeLayout;

/**
 * 删除事件
 */
public class DeleteKeyListener implements View.OnKeyListener {

    public final VerificationCodeLayout layout;

    public DeleteKeyListener(VerificationCodeLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // With two of six digits entered the index is 2, the cell after the last digit; a full
        // input gives 6, which is out of range and clears nothing.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            int index = layout.inputEditText.getText()
                    .length();
            // check the index
            if (index >= layout.textViews.size()) {
                // can't continue
                return false;
            }
            // clear the new position
            layout.textViews.get(index)
                    .setText("");
        }
        return false;
    }
}
