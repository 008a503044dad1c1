/*
 * A full-screen dialog for typing a chat-room message or a paid barrage, configured from a Params
 * holder. The constructor inflates the input layout, requires each needed view, and wraps them in
 * a ChatInputBinding. It then attaches a BarragePresenter, which starts a coin balance fetch. It
 * also attaches a ChatMsgPresenter, which asks whether picture sending is banned or restricted
 * when a source tag is given. Click, text, focus and dismiss handling live in separate listener
 * classes that each receive this dialog. onFetchBalance and onSendBarrage are the BarrageMsgView
 * callbacks for the presenter attached with this dialog, and dismiss detaches both presenters.
 */
package com.brivotec.chat.chatroom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivotec.chat.chatroom.view.msg.BarrageMsgView;
import com.brivotec.chat.chatroom.view.msg.ChatMsgPresenter;
import com.brivotec.chat.chatroom.view.msg.ChatMsgView;
import com.brivotec.chat.widgets.InterceptRelativeLayout;
import com.brivotec.chat.widgets.MentionEditText;
import com.brivotec.domain.ChatBarragePrice;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.ui.binding.ChatInputBinding;
import app.chat.conversation.ClipboardPasteHelper;
import app.chatroom.dialog2.BarrageToggleClickListener;
import app.chatroom.dialog2.ChatInputCloseClickListener;
import app.chatroom.dialog2.ChatInputDismissListener;
import app.chatroom.dialog2.ChatInputFocusListener;
import app.chatroom.dialog2.ChatInputPicClickListener;
import app.chatroom.dialog2.ChatInputSendClickListener;
import app.chatroom.dialog2.ChatInputSubmitClickListener;
import app.chatroom.dialog2.ChatInputTextWatcher;
import app.chatroom.msg.tips.BalanceFetchCallback;
import app.chatroom.msg.tips.BannedStatusCallback;
import app.chatroom.msg.tips.BarragePresenter;
import app.api.ChatroomBlockApi;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.util2.ActivityUtils;

public class ChatInputDialog extends Dialog implements BarrageMsgView {

    /**
     * Constructor arguments. message, hint and sourceTag default to empty strings and
     * showBarrageSwitch to false. user and barragePrice may be left null, since the constructor
     * checks both.
     */
    public static class Params {
        public Context context;
        public String message = "";
        public boolean showBarrageSwitch;
        public ChatBarragePrice barragePrice;
        public User user;
        public String hint = "";
        public String sourceTag = "";
    }

    /** Hears how the input ended when the dialog closes: the text and whether to send it. */
    public interface CommitListener {
        /**
         * Implemented by the caller and set through setCommitListener.
         */
        void onInputDismiss(boolean hasMention, boolean isEmpty, String msg, boolean send);
    }

    /** Set by the send button for a plain message, so the listener sends the text on dismiss. */
    public boolean sendOnDismiss;

    public final String hint;
    public final ChatBarragePrice barragePrice;
    public final boolean showBarrageSwitch;

    public final String sourceTag;
    public final User targetUser;
    /**
     * Not assigned by the code here.
     */
    public boolean isBarrageOn;
    public Activity hostActivity;

    /**
     * Set only by msgView's banned-status callback. Both flags stay false until that answer
     * arrives, and stay false for good when sourceTag is empty because no query is sent.
     */
    public boolean isPicRestricted;
    public boolean isPicBanned;
    public ChatInputBinding binding;
    public CommitListener commitListener;
    public ChatMsgPresenter msgPresenter = new ChatMsgPresenter();
    public BarragePresenter balancePresenter = new BarragePresenter();

    /**
     * The last balance passed to onFetchBalance, 0 before the first fetch answers.
     */
    public int balance;


    /**
     * Overrides only the picture-ban callback. The other ChatMsgView methods keep
     * SimpleChatMsgView's behaviour.
     */
    public ChatMsgView msgView = new ChatMsgPresenter.SimpleChatMsgView() {
        @Override
        public void onQueryBannedStatusOfSendPic(boolean isBanned, boolean isRestrict) {
            isPicBanned = isBanned;
            isPicRestricted = isRestrict;
        }
    };


    public ChatInputDialog(@NonNull Params params) {
        super(params.context, StyleRes.no_anim_dialog_style);

        this.showBarrageSwitch = params.showBarrageSwitch;
        this.barragePrice = params.barragePrice;
        this.hint = params.hint;
        this.targetUser = params.user;
        this.sourceTag = params.sourceTag;

        // Handed to the panel layout below and cleared from it in dismiss.
        this.hostActivity = ActivityUtils.getActivity(params.context);

        // Inflated with no parent. The root must be an InterceptRelativeLayout, because it is cast
        // to one further down.
        View root = this.getLayoutInflater().inflate(LayoutIds.layout_comment_input, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int viewId = ViewIds.bottom_view;
        FrameLayout bottomView = root.findViewById(viewId);
        if (bottomView != null) {
            viewId = ViewIds.btn_barrage;
            ImageView barrageButton = root.findViewById(viewId);
            if (barrageButton != null) {
                viewId = ViewIds.btn_recharge;
                TextView rechargeButton = root.findViewById(viewId);
                if (rechargeButton != null) {
                    viewId = ViewIds.btn_select_pic;
                    ImageView selectPicButton = root.findViewById(viewId);
                    if (selectPicButton != null) {
                        viewId = ViewIds.btn_send;
                        ImageView sendButton = root.findViewById(viewId);
                        if (sendButton != null) {
                            viewId = ViewIds.et_comment;
                            MentionEditText commentInput = root.findViewById(viewId);
                            if (commentInput != null) {
                                InterceptRelativeLayout rootLayout = (InterceptRelativeLayout) root;
                                viewId = ViewIds.top_view;
                                View topView = root.findViewById(viewId);
                                if (topView != null) {
                                    // rootLayout is passed twice. The code below reaches the views
                                    // only through the binding's own field names.
                                    this.binding = new ChatInputBinding(rootLayout, bottomView, barrageButton, rechargeButton,
                                            selectPicButton, sendButton, commentInput, rootLayout, topView);
                                    // Content is set before the presenters attach and the
                                    // listeners are wired, so every binding view is already in the
                                    // dialog.
                                    setContentView(rootLayout);

                                    this.balancePresenter.attach(this.getContext(), this);
                                    BarragePresenter presenter = this.balancePresenter;
                                    // The balance fetch starts while the dialog is being built, so
                                    // onFetchBalance can run before or after show.
                                    presenter.sender.fetchCoin(new BalanceFetchCallback(presenter));

                                    this.msgPresenter.attach(this.getContext(), this.msgView);
                                    // With an empty source tag no picture-ban query is made.
                                    if (!TextUtils.isEmpty(this.sourceTag)) {
                                        ApiProvider api = this.msgPresenter.balanceRequester;
                                        BannedStatusCallback callback = new BannedStatusCallback(this.msgPresenter);
                                        ((ChatroomBlockApi) api.getService()).queryPicBannedStatus(this.sourceTag)
                                                .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
                                    }

                                    this.binding.panelLayout.setHostActivity(this.hostActivity);

                                    // Tapping the divider view runs the close listener, which
                                    // receives this dialog.
                                    this.binding.divider.setOnClickListener(new ChatInputCloseClickListener(this));

                                    this.binding.atIcon.setOnClickListener(new ChatInputSubmitClickListener(this));

                                    this.binding.sendText.setOnClickListener(new ChatInputSendClickListener(this));
                                    // The barrage toggle is made visible and clickable only when a
                                    // price exists and is above zero. A null barragePrice or a
                                    // price of 0 leaves it as the layout sets it, with no
                                    // listener.
                                    if (this.barragePrice != null && this.barragePrice.price > 0) {
                                        this.binding.backIcon.setVisibility(View.VISIBLE);
                                        this.binding.backIcon.setOnClickListener(new BarrageToggleClickListener(this));
                                    }

                                    // The picture button is wired only when the caller asked for
                                    // the barrage switch.
                                    if (this.showBarrageSwitch) {
                                        this.binding.emojiIcon.setVisibility(View.VISIBLE);
                                        this.binding.emojiIcon.setOnClickListener(new ChatInputPicClickListener(this));
                                    }

                                    this.binding.inputEditText.addTextChangedListener(new ChatInputTextWatcher(this));
                                    this.binding.inputEditText.setOnFocusChangeListener(new ChatInputFocusListener(this));

                                    // IME_FLAG_NO_EXTRACT_UI stops the keyboard from replacing the
                                    // dialog with a full-screen extract editor, for example in
                                    // landscape.
                                    this.binding.inputEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
                                    this.binding.inputEditText.setText("");
                                    this.binding.inputEditText.requestFocus();
                                    this.setOnDismissListener(new ChatInputDismissListener(this));
                                    // With no target user, an empty name is passed along with the
                                    // prefilled message.
                                    this.binding.inputEditText.setMsg(params.user != null ? params.user.name : "", params.message);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the ID as package:type/entry for the exception message. Reaching
        // here means construction fails.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void dismiss() {
        // A failure in the window dismissal is printed and swallowed, so the presenter detach and
        // the activity release below still run.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.msgPresenter.detach();
        this.balancePresenter.detach();
        // Drops the panel's activity reference set in the constructor.
        this.binding.panelLayout.hostActivity = null;
    }

    @Override
    public void onAttachedToWindow() {
        Window window = this.getWindow();
        // The window covers the screen in both directions.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams decorViewAttrs = window.getAttributes();
        // Assigning instead of OR-ing replaces all existing window flags with FLAG_DIM_BEHIND,
        // which darkens whatever lies behind the dialog.
        decorViewAttrs.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(decorViewAttrs);
        super.onAttachedToWindow();
    }

    public void setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
    }

    @Override
    public void show() {
        super.show();
        // The length limit and clipboard paste wait 800 ms after show. The limit comes from the
        // dynamic config key chat_comment_max_length, 300 when unset, and setFilters replaces any
        // filters the field already had.
        this.binding.inputEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DynamicChatConfig.getInstance()
                        .getInt("chat_comment_max_length", 300))});
                ClipboardPasteHelper.instance.pasteFromClipboard(ChatInputDialog.this.binding.inputEditText);
            }
        }, 800L);
    }

    @Override
    public void onFetchBalance(int balance) {
        // The balance is kept even when there is no barrage price, for use by later checks.
        this.balance = balance;
        if (this.barragePrice != null) {
            boolean isBcOn = this.binding.backIcon.isSelected();
            // The send controls swap only while the barrage toggle is selected. A balance below
            // barragePrice.price hides atIcon and shows sendText.
            if (isBcOn) {
                // For example, with a price of 10, a balance of 7 shows sendText, while a balance
                // of exactly 10 shows atIcon because the test is strictly below.
                if (balance < this.barragePrice.price) {
                    this.binding.atIcon.setVisibility(View.GONE);
                    this.binding.sendText.setVisibility(View.VISIBLE);
                } else {
                    this.binding.atIcon.setVisibility(View.VISIBLE);
                    this.binding.sendText.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onSendBarrage(boolean successful) {
        // On success the mention and text are cleared before the dialog closes. On failure the
        // typed text stays for another try.
        if (successful) {
            this.binding.inputEditText.setMsg("", "");
            this.binding.inputEditText.setText("");
            AppUtils.dismissDialog(this);
        }

        // atIcon is enabled again after either outcome.
        this.binding.atIcon.setEnabled(true);
    }
}
