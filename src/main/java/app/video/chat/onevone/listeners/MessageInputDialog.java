/*
 * Full-screen text input dialog. The constructor inflates the layout, finds the edit field, post
 * layout and send button, attaches the dismiss, send, text and focus listeners, then focuses the
 * field with the given hint. The post layout holds the host activity until dismiss clears it, and
 * onAttachedToWindow resizes the window and sets its flags before the base class attaches it.
 */
package app.video.chat.onevone.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivotec.chat.widgets.InterceptRelativeLayout;
import com.brivotec.chat.widgets.MentionEditText;
import com.brivotec.user.domain.User;

import app.util2.ActivityUtils;
import app.chat2.LayoutResIds;
import app.video.chat.StyleResIds;
import app.chat2.ViewIds;

public class MessageInputDialog extends Dialog {
    public MessageInputListener listener;
    public MentionEditText editText;
    public View contentView;
    public View sendButton;
    public String draft = "";
    public boolean sendEnabled;
    public Activity hostActivity;
    public InterceptRelativeLayout postLayout;

    public MessageInputDialog(@NonNull Context context, User friend, String hint) {
        super(context, StyleResIds.no_anim_dialog_style);
        // The host activity is found from the context so the post layout can refer to it.
        this.hostActivity = ActivityUtils.findActivity(context);
        this.contentView = LayoutInflater.from(context).inflate(LayoutResIds.layout_message_input_dialog, null);
        setContentView(this.contentView);
        this.editText = (MentionEditText) findViewById(ViewIds.et_comment);
        this.postLayout = (InterceptRelativeLayout) findViewById(ViewIds.post_comment_layout);
        this.postLayout.setHostActivity(this.hostActivity);
        findViewById(ViewIds.top_view).setOnClickListener(new DismissClickListener(this));
        this.sendButton = findViewById(ViewIds.btn_send);
        this.sendButton.setOnClickListener(new SendTextClickListener(this));
        this.editText.addTextChangedListener(new InputTextWatcher(this));
        this.editText.setOnFocusChangeListener(new FocusSoftInputListener(this));
        this.editText.setImeOptions(268435456);
        // Field initializers run before this body, so draft is still "" and the field starts
        // empty.
        this.editText.setText(this.draft);
        this.editText.requestFocus();
        // The dismiss listener is set after the views are wired, so it can use them.
        this.setOnDismissListener(new DialogDismissListener(this));
        this.editText.setMsg("", hint);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the layout's host activity after dismissal stops the layout from holding on to
        // the activity.
        this.postLayout.hostActivity = null;
    }

    @Override
    public void onAttachedToWindow() {
        Window window = this.getWindow();
        // The window fills the screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Plain assignment replaces every flag already set on the attributes with this single
        // value.
        attributes.flags = 2;
        window.setAttributes(attributes);
        super.onAttachedToWindow();
    }

    public interface MessageInputListener {
    }
}
