/*
 * Closes the score input dialog without touching its tag, so any label and selection entered
 * earlier stay as they were.
 */
package app.live.score.input;

import android.view.View;

import app.parser.AppUtils;

import java.util.Objects;

public final class CancelClickListener implements View.OnClickListener {
    public final ScoreInputDialog dialog;

    public CancelClickListener(ScoreInputDialog scoreInputDialog) {
        this.dialog = scoreInputDialog;
    }

    @Override
    public final void onClick(View view) {
        ScoreInputDialog scoreInputDialog = this.dialog;
        Objects.requireNonNull(scoreInputDialog);
        AppUtils.dismissDialog(scoreInputDialog);
    }
}
