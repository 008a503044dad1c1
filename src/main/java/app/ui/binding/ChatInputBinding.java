package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.InterceptRelativeLayout;
import com.brivotec.chat.widgets.MentionEditText;

/**
 * Root and panelLayout are both InterceptRelativeLayout, so they can be mixed up at the call site
 * without a compile error. getRoot returns root.
 */
public final class ChatInputBinding implements ViewBinding {
    @NonNull
    public final TextView sendText;

    @NonNull
    public final InterceptRelativeLayout rootView;

    @NonNull
    public final ImageView emojiIcon;

    @NonNull
    public final ImageView atIcon;

    @NonNull
    public final InterceptRelativeLayout panelLayout;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final MentionEditText inputEditText;

    /** Same view as sendText (the recharge tip shown when coins are short). */
    public final View balanceTipView;

    /** Same view as emojiIcon (the picture button, shown with the barrage switch). */
    public final View barragePriceView;

    /** Same view as backIcon (the barrage toggle). */
    public final View barrageSwitch;

    /** Same view as inputEditText. */
    public final MentionEditText commentInput;

    /** Same view as dividerTwo (the area above the input; a tap closes the dialog). */
    public final View divider;

    /** Same view as inputEditText. */
    public final TextView inputView;

    /** Same view as atIcon (the submit button). */
    @NonNull
    public final ImageView sendButton;

    /**
     * The order of the assignments below does not matter, but argument order does. backIcon,
     * emojiIcon and atIcon are all ImageView.
     */
    public ChatInputBinding(@NonNull InterceptRelativeLayout root, @NonNull FrameLayout inputContainer, @NonNull ImageView backIcon, @NonNull TextView sendText, @NonNull ImageView emojiIcon, @NonNull ImageView atIcon, @NonNull MentionEditText inputEditText, @NonNull InterceptRelativeLayout panelLayout, @NonNull View dividerTwo) {
        this.rootView = root;
        this.backIcon = backIcon;
        this.sendText = sendText;
        this.atIcon = atIcon;
        this.emojiIcon = emojiIcon;
        this.inputEditText = inputEditText;
        this.panelLayout = panelLayout;
        this.dividerTwo = dividerTwo;
        this.balanceTipView = sendText;
        this.barragePriceView = emojiIcon;
        this.barrageSwitch = backIcon;
        this.commentInput = inputEditText;
        this.divider = dividerTwo;
        this.inputView = inputEditText;
        this.sendButton = atIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
