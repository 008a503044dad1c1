/*
 * Full-screen dialog asking the user to share in order to unlock a template, with a share button
 * and a close button. Listeners are set fluently before showing and bound in onCreate, so any
 * listener set after the dialog is first created is not attached. Back presses and outside touches
 * cannot dismiss it.
 */
package com.milavia.video.mvp.mvmaker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;

public class UnlockMvDialog extends Dialog {
    private View.OnClickListener shareListener;
    private View.OnClickListener closeListener;
    /**
     * Replaces the layout's description only when non-empty; otherwise the text from
     * dialog_unlock_mv stays.
     */
    private String shareText;
    private TextView descriptionView;
    private TextView shareButton;
    private ImageView closeButton;

    public UnlockMvDialog(Context context) {
        super(context, R.style.FullScreenTransDialogTheme);
    }

    private void bindListeners() {
        // A null listener leaves that button without a click handler.
        if (shareListener != null) {
            shareButton.setOnClickListener(shareListener);
        }
        if (closeListener != null) {
            closeButton.setOnClickListener(closeListener);
        }
    }

    public UnlockMvDialog setCloseListener(View.OnClickListener l) {
        this.closeListener = l;
        return this;
    }

    public UnlockMvDialog setShareListener(View.OnClickListener l) {
        this.shareListener = l;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unlock_mv);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        descriptionView = (TextView) findViewById(R.id.unlock_text_share);
        shareButton = (TextView) findViewById(R.id.unlock_share);
        closeButton = (ImageView) findViewById(R.id.unlock_close);
        if (!TextUtils.isEmpty(shareText)) {
            descriptionView.setText(shareText);
        }
        bindListeners();
    }
}
