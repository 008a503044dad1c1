package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.chat.widgets.InterceptRelativeLayout;
import com.brivotec.chat.widgets.MentionEditText;
import com.video.mini.R;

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

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View balanceTipView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View barragePriceView;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View barrageSwitch;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final MentionEditText commentInput;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View divider;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView inputView;

    /** Same view as {@link #sendText}, under the name other callers use. */
    @NonNull
    public final TextView sendButton;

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
        this.balanceTipView = root.findViewById(R.id.balance_tip_view);
        this.barragePriceView = root.findViewById(R.id.barrage_price_view);
        this.barrageSwitch = root.findViewById(R.id.barrage_switch);
        this.commentInput = root.findViewById(R.id.comment_input);
        this.divider = root.findViewById(R.id.divider);
        this.inputView = root.findViewById(R.id.input_view);
        this.sendButton = this.sendText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
