/*
 * Shows a full-screen dialog with a title and scrollable body text. setTitle and setContent store
 * the strings and return the dialog for chaining, and onCreate copies them into the views once.
 * The close icon dismisses the dialog through DialogUtils.safeDismiss.
 */
package com.milavia.video.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.brivotec.utils.dialog.DialogUtils;

public class TopicTextDialog extends Dialog {

    private TextView titleView;
    private TextView contentView;
    private ImageView closeView;

    private String title;
    private String content;

    public TopicTextDialog(Context context) {
        super(context, R.style.FullScreenTransDialogTheme);
    }

    /**
     * Takes effect only if called before the dialog is first created, because onCreate reads the
     * field a single time. Later calls do not change the visible title, and the same holds for
     * setContent.
     */
    public TopicTextDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TopicTextDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_topic_text);

        titleView = (TextView) findViewById(R.id.topic_dialog_title);
        contentView = (TextView) findViewById(R.id.topic_dialog_text);
        closeView = (ImageView) findViewById(R.id.close_iv);

        titleView.setText(title);
        contentView.setText(content);
        // ScrollingMovementMethod lets the TextView scroll long content within its own bounds.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        closeView.setOnClickListener((View view) -> DialogUtils.safeDismiss((DialogInterface) this));
    }
}
