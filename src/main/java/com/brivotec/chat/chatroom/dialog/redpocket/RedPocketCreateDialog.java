/*
 * Shows a dialog in which the user enters a coin amount and a packet count for a red pocket. Text
 * watchers on both fields validate input against min_coin, min_user and max_user from the dynamic
 * chat config and against the balance, then enable the send button through updateSendButton.
 * Clicks go to ButtonClickListener. The presenter is attached with an adapter in initViews and
 * detached on dismiss, and the adapter stores the fetched balance or, after a successful send,
 * logs an event, shows a toast and closes the dialog. A global layout listener on the activity's
 * content view sets keyboardShown; it is added in initViews and removed when the window detaches.
 */
package com.brivotec.chat.chatroom.dialog.redpocket;

import app.chatroom.main.ChatRoomFloatManager;

import d.a.l1.dialog.BaseDialog3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.chat.R;
import com.app.chat.databinding.DialogRedPocketCreateBinding;
import app.dialog.redpocket.RedPocketBalanceCallback;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.ActivityUtils;
import app.util2.ToastUtils;
import app.callback.SimpleTextWatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.common.util.CommonUtils;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.ui.widgets.TextDrawableView;

import java.util.Locale;

public final class RedPocketCreateDialog extends BaseDialog3 {
    /**
     * Passed to createGiftPack when sending; the constructor sets it to an empty string.
     */
    public String roomId;
    public final int minUser;
    public final int maxUser;
    public final int minCoin;
    /**
     * Written by layoutListener and read by ButtonClickListener action 2; it stays false when no
     * content view could be observed.
     */
    public boolean keyboardShown;
    /**
     * redPocketAmount and redPocketCount are set only in updateSendButton, where text that is not
     * a number counts as 0.
     */
    public long redPocketAmount;
    public long redPocketCount;
    /**
     * Starts at 0 until onFetchBalance runs, so before the fetch any amount at or above minCoin
     * shows the insufficient balance message and a send tap takes the insufficient balance path.
     */
    public int balance;
    /**
     * The host activity's android.R.id.content view, used as the reference height for keyboard
     * detection; null when no activity is found.
     */
    public View contentView;
    public DialogRedPocketCreateBinding binding;
    public final RedPocketPresenter presenter = new RedPocketPresenter();
    /**
     * Receives the presenter's results: the fetched balance and the outcome of a send.
     */
    public final RedPocketPresenter.RedPocketViewAdapter redPocketView = new RedPocketPresenter.RedPocketViewAdapter() {
        @Override
        public void onFetchBalance(int newBalance) {
            RedPocketCreateDialog dialog = RedPocketCreateDialog.this;
            dialog.balance = newBalance;
            TextView balanceView = RedPocketCreateDialog.getBinding(dialog).tvCoinBalanceAmount;
            balanceView.setText(String.valueOf(newBalance));
        }

        @Override
        public void onSendRedPocket(long coin, long number, boolean success) {
            TextView sendButton = RedPocketCreateDialog.getBinding(RedPocketCreateDialog.this).btnSendRedPocket;
            // Enabled again whether or not the send succeeded, undoing the disable in
            // ButtonClickListener.
            sendButton.setEnabled(true);
            if (success) {
                ChatRoomFloatManager manager = ChatRoomFloatManager.getInstance();
                ChatRoomView roomView = manager.roomView;
                // The analytics event needs a room view for its room id and user type; without one
                // it is skipped, but the toast and dismissal still happen.
                if (roomView != null) {
                    Bundle bundle = CommonUtils.newBundleTwo("room_id", roomView.getRoomId(), "user_type",
                            roomView.getRoomUserType());
                    bundle.putLong("number", number);
                    bundle.putLong("coin", coin);
                    ChatRoomAnalytics.logEvent("send_red_pocket_successful", bundle);
                }
                ToastUtils.showShort(RedPocketCreateDialog.this.getContext(), R.string.send_successful);
                AppUtils.dismissDialog(RedPocketCreateDialog.this);
            }
        }
    };
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            View view = RedPocketCreateDialog.this.contentView;
            View windowRoot;
            int rootHeight;
            // A missing content view or root gives a height of 0 on that side of the difference.
            if (view != null && (windowRoot = view.getRootView()) != null) {
                rootHeight = windowRoot.getHeight();
            } else {
                rootHeight = 0;
            }
            View content = RedPocketCreateDialog.this.contentView;
            int heightDiff = rootHeight - (content != null ? content.getHeight() : 0);
            // A large gap between the window and the content view means the soft keyboard is open
            RedPocketCreateDialog.this.keyboardShown = heightDiff > AppUtils.dpToPx(200.0F);
        }
    };

    /**
     * Returns null until initViews has built the binding.
     */
    public static final DialogRedPocketCreateBinding getBinding(RedPocketCreateDialog dialog) {
        return dialog.binding;
    }

    /**
     * Re-reads both fields on every edit; empty text, text that is not a number or a value too
     * large for a long leaves that value at 0. For example with minCoin 300, minUser 10 and
     * maxUser 100, amount 500 with count 5 leaves the button disabled, and count 20 enables it.
     * The balance is not part of this check; it is checked on click.
     */
    public static final void updateSendButton(RedPocketCreateDialog dialog) {
        long amount = 0L;
        try {
            EditText moneyInput = dialog.binding.etRedPocketMoney;
            amount = Long.parseLong(moneyInput.getText().toString());
        } catch (Exception e) {
            // not a number: counts as zero
        }
        dialog.redPocketAmount = amount;

        long count = 0L;
        try {
            EditText numInput = dialog.binding.etRedPocketNum;
            count = Long.parseLong(numInput.getText().toString());
        } catch (Exception e) {
            // not a number: counts as zero
        }
        dialog.redPocketCount = count;

        TextView sendButton = dialog.binding.btnSendRedPocket;
        boolean enabled;
        // Both bounds are inclusive: amount must be at least minCoin and count must lie between
        // minUser and maxUser.
        if (dialog.redPocketAmount >= dialog.minCoin) {
            long min = dialog.minUser;
            long max = dialog.maxUser;
            long current = dialog.redPocketCount;
            enabled = min <= current && max >= current;
        } else {
            enabled = false;
        }
        sendButton.setEnabled(enabled);
    }

    @Override
    public void initViews() {
        // The binding is built by looking up each view by id. Each step stores its id first, so
        // when a lookup returns null the break leaves id naming the view that was not found.
        ConstraintLayout rootView = (ConstraintLayout) findViewById(R.id.root_view);
        int id;
        bound:
        {
            missing:
            {
                id = R.id.btn_red_pocket_rules;
                TextDrawableView btnRedPocketRules = (TextDrawableView) rootView.findViewById(id);
                if (btnRedPocketRules == null) {
                    break missing;
                }
                id = R.id.btn_send_red_pocket;
                TextView btnSendRedPocket = (TextView) rootView.findViewById(id);
                if (btnSendRedPocket == null) {
                    break missing;
                }
                id = R.id.et_red_pocket_money;
                EditText etRedPocketMoney = (EditText) rootView.findViewById(id);
                if (etRedPocketMoney == null) {
                    break missing;
                }
                id = R.id.et_red_pocket_num;
                EditText etRedPocketNum = (EditText) rootView.findViewById(id);
                if (etRedPocketNum == null) {
                    break missing;
                }
                id = R.id.item_red_pocket_money;
                View itemRedPocketMoney = rootView.findViewById(id);
                if (itemRedPocketMoney == null) {
                    break missing;
                }
                id = R.id.item_red_pocket_num;
                View itemRedPocketNum = rootView.findViewById(id);
                if (itemRedPocketNum == null) {
                    break missing;
                }
                id = R.id.iv_red_pocket_icon;
                ImageView ivRedPocketIcon = (ImageView) rootView.findViewById(id);
                if (ivRedPocketIcon == null) {
                    break missing;
                }
                id = R.id.pocket_title_guideline;
                Guideline pocketTitleGuideline = (Guideline) rootView.findViewById(id);
                if (pocketTitleGuideline == null) {
                    break missing;
                }
                id = R.id.tv_coin_balance_amount;
                TextDrawableView tvCoinBalanceAmount = (TextDrawableView) rootView.findViewById(id);
                if (tvCoinBalanceAmount == null) {
                    break missing;
                }
                id = R.id.tv_red_pocket_money_not_valid;
                TextView tvRedPocketMoneyNotValid = (TextView) rootView.findViewById(id);
                if (tvRedPocketMoneyNotValid == null) {
                    break missing;
                }
                id = R.id.tv_red_pocket_money_title;
                TextView tvRedPocketMoneyTitle = (TextView) rootView.findViewById(id);
                if (tvRedPocketMoneyTitle == null) {
                    break missing;
                }
                id = R.id.tv_red_pocket_money_title2;
                TextView tvRedPocketMoneyTitle2 = (TextView) rootView.findViewById(id);
                if (tvRedPocketMoneyTitle2 == null) {
                    break missing;
                }
                id = R.id.tv_red_pocket_num_not_valid;
                TextView tvRedPocketNumNotValid = (TextView) rootView.findViewById(id);
                if (tvRedPocketNumNotValid == null) {
                    break missing;
                }
                id = R.id.tv_red_pocket_num_title;
                TextView tvRedPocketNumTitle = (TextView) rootView.findViewById(id);
                if (tvRedPocketNumTitle == null) {
                    break missing;
                }
                id = R.id.tv_red_pocket_num_title2;
                TextView tvRedPocketNumTitle2 = (TextView) rootView.findViewById(id);
                if (tvRedPocketNumTitle2 == null) {
                    break missing;
                }
                id = R.id.view_red_pocket_bg;
                ImageView viewRedPocketBg = (ImageView) rootView.findViewById(id);
                if (viewRedPocketBg == null) {
                    break missing;
                }
                // rootView is passed twice, once as the binding's root and once as its rootView
                // field, which is the view later given action 2.
                this.binding = new DialogRedPocketCreateBinding(rootView, btnRedPocketRules, btnSendRedPocket,
                        etRedPocketMoney, etRedPocketNum, itemRedPocketMoney, itemRedPocketNum, ivRedPocketIcon,
                        pocketTitleGuideline, rootView, tvCoinBalanceAmount, tvRedPocketMoneyNotValid,
                        tvRedPocketMoneyTitle, tvRedPocketMoneyTitle2, tvRedPocketNumNotValid, tvRedPocketNumTitle,
                        tvRedPocketNumTitle2, viewRedPocketBg);
                break bound;
            }
            // The layout lacks one of the required views
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The placeholder shows in the background view until the background drawable has loaded.
        RequestBuilder<Drawable> bgRequest = Glide.with(this.getContext())
                .load(R.drawable.red_pocket_create_bg)
                .placeholder(R.drawable.bg_round_gray_25dp);
        bgRequest.into(this.binding.viewRedPocketBg);
        RequestBuilder<Drawable> titleRequest = Glide.with(this.getContext()).load(R.drawable.red_pocket_create_title);
        titleRequest.into(this.binding.ivRedPocketIcon);
        this.binding.btnSendRedPocket.setOnClickListener(new ButtonClickListener(0, this));

        TextView moneyTitle = this.binding.tvRedPocketMoneyTitle2;
        Locale locale = Locale.US;
        String moneyFormat = this.getContext().getString(R.string.more_than_300_coins);
        // The hint text is a format string that receives minCoin; Locale.US keeps the number
        // formatting the same in every locale.
        moneyTitle.setText(String.format(locale, moneyFormat, this.minCoin));

        TextView numTitle = this.binding.tvRedPocketNumTitle2;
        String numFormat = this.getContext().getString(R.string.mare_than_10_number_100);
        numTitle.setText(String.format(locale, numFormat, this.minUser, this.maxUser));

        this.binding.etRedPocketMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (sequence != null) {
                    String text = sequence.toString();
                    if (!TextUtils.isEmpty(text)) {
                        TextView title = RedPocketCreateDialog.getBinding(RedPocketCreateDialog.this).tvRedPocketMoneyTitle2;
                        // Invisible views keep their
                        // layout space.
                        title.setVisibility(View.INVISIBLE);
                        // Only non-empty text reaches the parse.
                        long amount = Long.parseLong(text);
                        RedPocketCreateDialog dialog = RedPocketCreateDialog.this;
                        TextView notValid = RedPocketCreateDialog.getBinding(dialog).tvRedPocketMoneyNotValid;
                        // For example with minCoin 300 and balance 1000: 200 shows the minimum
                        // message, 800 hides the message and 1500 shows the insufficient balance
                        // text.
                        if (amount < dialog.minCoin) {
                            String format = dialog.getContext().getString(R.string.the_amount_of_coins_be_more_than_300);
                            notValid.setText(String.format(Locale.US, format, dialog.minCoin));
                            notValid.setVisibility(View.VISIBLE);
                        } else if (amount <= dialog.balance) {
                            notValid.setVisibility(View.INVISIBLE);
                        } else {
                            notValid.setText(R.string.insufficient_balance);
                            notValid.setVisibility(View.VISIBLE);
                        }
                    } else {
                        TextView title = RedPocketCreateDialog.getBinding(RedPocketCreateDialog.this).tvRedPocketMoneyTitle2;
                        title.setVisibility(View.VISIBLE);
                        TextView notValid = RedPocketCreateDialog.getBinding(RedPocketCreateDialog.this).tvRedPocketMoneyNotValid;
                        notValid.setVisibility(View.INVISIBLE);
                    }
                }
                // Runs after every change, including clearing the field, so the send button always
                // follows the current text.
                RedPocketCreateDialog.updateSendButton(RedPocketCreateDialog.this);
            }
        });

        this.binding.etRedPocketNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (sequence != null) {
                    String text = sequence.toString();
                    if (!TextUtils.isEmpty(text)) {
                        TextView title = RedPocketCreateDialog.getBinding(RedPocketCreateDialog.this).tvRedPocketNumTitle2;
                        title.setVisibility(View.INVISIBLE);
                        long number = Long.parseLong(text);
                        RedPocketCreateDialog dialog = RedPocketCreateDialog.this;
                        int max = dialog.maxUser;
                        // setText fires this watcher again with the clamped value. For example
                        // typing 150 with maxUser 100 rewrites the field to 100; the nested call
                        // hides the message, and this outer call then shows the maximum message,
                        // so it stays visible.
                        if (number > max) {
                            // Clamp the input to the allowed maximum
                            RedPocketCreateDialog.getBinding(dialog).etRedPocketNum.setText(String.valueOf(max));
                            RedPocketCreateDialog.getBinding(dialog).etRedPocketNum
                                    .setSelection(String.valueOf(dialog.maxUser).length());
                            TextView notValid = RedPocketCreateDialog.getBinding(dialog).tvRedPocketNumNotValid;
                            notValid.setVisibility(View.VISIBLE);
                            String format = dialog.getContext().getString(R.string.the_number_of_packets_be_less_than_100);
                            notValid.setText(String.format(Locale.US, format, dialog.maxUser));
                        } else {
                            TextView notValid = RedPocketCreateDialog.getBinding(dialog).tvRedPocketNumNotValid;
                            // Counts from minUser up to maxUser inclusive hide the message;
                            // smaller counts show the minimum message.
                            if (number >= dialog.minUser) {
                                notValid.setVisibility(View.INVISIBLE);
                            } else {
                                notValid.setVisibility(View.VISIBLE);
                                String format = dialog.getContext().getString(R.string.the_number_of_packets_be_more_than_10);
                                notValid.setText(String.format(Locale.US, format, dialog.minUser));
                            }
                        }
                    } else {
                        TextView title = RedPocketCreateDialog.getBinding(RedPocketCreateDialog.this).tvRedPocketNumTitle2;
                        title.setVisibility(View.VISIBLE);
                    }
                }
                RedPocketCreateDialog.updateSendButton(RedPocketCreateDialog.this);
            }
        });

        this.binding.btnRedPocketRules.setOnClickListener(new ButtonClickListener(1, this));
        // Taps on the dialog's background go to action 2, which closes an open keyboard.
        this.binding.rootView.setOnClickListener(new ButtonClickListener(2, this));

        // Keyboard detection is only set up when the context leads to an activity whose content
        // view exists.
        Activity activity = ActivityUtils.findActivity(this.getContext());
        if (activity != null) {
            View content = activity.findViewById(android.R.id.content);
            this.contentView = content;
            if (content != null) {
                ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
                }
            }
        }

        // The presenter gets the context and the adapter here and is detached again in the dismiss
        // listener set in the constructor.
        this.presenter.attach(this.getContext(), this.redPocketView);
        RedPocketPresenter redPocketPresenter = this.presenter;
        // The balance request goes through the presenter's local source with a callback built
        // around the presenter.
        redPocketPresenter.localSource.fetchCoin(new RedPocketBalanceCallback<>(redPocketPresenter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_pocket_create;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        if (window != null) {
            // Sets the window's enter and exit animations once a window exists.
            window.setWindowAnimations(R.style.BottomInOutDialogAnimation);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View view = this.contentView;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                // Removes the same listener instance that initViews added, so the content view
                // does not keep calling into a closed dialog.
                viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
            }
        }
    }

    public RedPocketCreateDialog(Context ctx) {
        super(ctx);
        // optInt gives 0 when a key is missing, so a config without these keys leaves all three
        // limits at 0.
        this.minUser = DynamicChatConfig.getInstance().getRedPocketConfig().optInt("min_user");
        this.maxUser = DynamicChatConfig.getInstance().getRedPocketConfig().optInt("max_user");
        this.minCoin = DynamicChatConfig.getInstance().getRedPocketConfig().optInt("min_coin");
        this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                // Pairs with the attach in initViews.
                RedPocketCreateDialog.this.presenter.detach();
            }
        });
        this.roomId = "";
    }
}
