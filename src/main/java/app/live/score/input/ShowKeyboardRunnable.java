/*
 * Focuses the score input field and asks the input method manager to show the soft keyboard for
 * it; ScoreInputDialog posts this with a 500 ms delay after building its views.
 */
package app.live.score.input;

import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final ScoreInputDialog dialog;

    public ShowKeyboardRunnable(ScoreInputDialog scoreInputDialog) {
        this.dialog = scoreInputDialog;
    }

    @Override
    public final void run() {
        ScoreInputDialog scoreInputDialog = this.dialog;
        scoreInputDialog.binding.inputEdit.requestFocus();
        ((InputMethodManager) scoreInputDialog.binding.inputEdit.getContext().getSystemService("input_method")).showSoftInput(scoreInputDialog.binding.inputEdit, 0);
    }
}
