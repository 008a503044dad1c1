/*
 * Shows a full-screen dialog built from the unauthorized-post layout with two buttons: one only
 * closes it, and the other opens the feedback screen and then closes it.
 */
package com.milavia.video.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.mvp.feedback.FeedBackActivity;
import com.brivotec.utils.dialog.DialogUtils;
import com.syvano.intent.ExtrasManager;

public class UnauthorizedPostDialog extends Dialog {


    private TextView okView;
    private TextView feedbackView;

    public UnauthorizedPostDialog(Context context) {
        super(context, R.style.FullScreenTransDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two views exist only after setContentView, so both fields stay null until onCreate
        // has run.
        setContentView(R.layout.dialog_post_unauthorized);
        okView = findViewById(R.id.post_unauthorized_ok);
        feedbackView = findViewById(R.id.post_unauthorized_feedback);
        okView.setOnClickListener(v -> DialogUtils.dismiss((DialogInterface) UnauthorizedPostDialog.this));
        feedbackView.setOnClickListener(v -> {
            // The feedback activity is started from the dialog's own context before the dialog is
            // closed.
            ExtrasManager.getInstance().newStarter().startActivity(getContext(), FeedBackActivity.class);
            DialogUtils.dismiss((DialogInterface) UnauthorizedPostDialog.this);
        });
    }
}
