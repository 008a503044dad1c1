/*
 * Accepts the text typed into the score input dialog for a pinned tag. Input that is blank after
 * trimming only shows a message and keeps the dialog open. Otherwise the tag is selected with that
 * text as its label, becomes the activity's selected tag through its OtherTagCallback, and the
 * dialog is closed.
 */
package app.live.score.input;

import android.text.TextUtils;
import android.view.View;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;
import app.live.score.OtherTagCallback;
import com.video.mini.R;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ScoreInputDialog dialog;

    public ConfirmClickListener(ScoreInputDialog scoreInputDialog) {
        this.dialog = scoreInputDialog;
    }

    @Override
    public final void onClick(View view) {
        ScoreInputDialog scoreInputDialog = this.dialog;
        String trimmedText = CommonUtils.getTrimmedText(scoreInputDialog.binding.inputEdit);
        // Whitespace-only input counts as empty because the text is trimmed first.
        if (TextUtils.isEmpty(trimmedText)) {
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.score_input_other_none_msg);
        } else {
            scoreInputDialog.tag.selected = true;
            scoreInputDialog.tag.label = trimmedText;
            if (scoreInputDialog.callback != null) {
                // TagClickListener is the only place shown that sets this callback, and it always
                // builds an OtherTagCallback, which is what this cast relies on.
                OtherTagCallback otherTagCallback = (OtherTagCallback) scoreInputDialog.callback;
                otherTagCallback.activity.selectedTag = otherTagCallback.tagText;
                otherTagCallback.activity.tagAdapter.notifyDataSetChanged();
                AppUtils.dismissDialog(scoreInputDialog);
            }
            AppUtils.dismissDialog(scoreInputDialog);
        }
    }
}
