package com.app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout dialog_red_pocket_create, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class DialogRedPocketCreateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextDrawableView btnRedPocketRules;

    @NonNull
    public final TextView btnSendRedPocket;

    @NonNull
    public final EditText etRedPocketMoney;

    @NonNull
    public final EditText etRedPocketNum;

    @NonNull
    public final View itemRedPocketMoney;

    @NonNull
    public final View itemRedPocketNum;

    @NonNull
    public final ImageView ivRedPocketIcon;

    @NonNull
    public final Guideline pocketTitleGuideline;

    @NonNull
    public final TextDrawableView tvCoinBalanceAmount;

    @NonNull
    public final TextView tvRedPocketMoneyNotValid;

    @NonNull
    public final TextView tvRedPocketMoneyTitle;

    @NonNull
    public final TextView tvRedPocketMoneyTitle2;

    @NonNull
    public final TextView tvRedPocketNumNotValid;

    @NonNull
    public final TextView tvRedPocketNumTitle;

    @NonNull
    public final TextView tvRedPocketNumTitle2;

    @NonNull
    public final ImageView viewRedPocketBg;

    public DialogRedPocketCreateBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextDrawableView btnRedPocketRules,
                                        @NonNull TextView btnSendRedPocket,
                                        @NonNull EditText etRedPocketMoney,
                                        @NonNull EditText etRedPocketNum,
                                        @NonNull View itemRedPocketMoney,
                                        @NonNull View itemRedPocketNum,
                                        @NonNull ImageView ivRedPocketIcon,
                                        @NonNull Guideline pocketTitleGuideline,
                                        @NonNull ConstraintLayout rootLayout,
                                        @NonNull TextDrawableView tvCoinBalanceAmount,
                                        @NonNull TextView tvRedPocketMoneyNotValid,
                                        @NonNull TextView tvRedPocketMoneyTitle,
                                        @NonNull TextView tvRedPocketMoneyTitle2,
                                        @NonNull TextView tvRedPocketNumNotValid,
                                        @NonNull TextView tvRedPocketNumTitle,
                                        @NonNull TextView tvRedPocketNumTitle2,
                                        @NonNull ImageView viewRedPocketBg) {
        this.rootView = rootView;
        this.btnRedPocketRules = btnRedPocketRules;
        this.btnSendRedPocket = btnSendRedPocket;
        this.etRedPocketMoney = etRedPocketMoney;
        this.etRedPocketNum = etRedPocketNum;
        this.itemRedPocketMoney = itemRedPocketMoney;
        this.itemRedPocketNum = itemRedPocketNum;
        this.ivRedPocketIcon = ivRedPocketIcon;
        this.pocketTitleGuideline = pocketTitleGuideline;
        this.tvCoinBalanceAmount = tvCoinBalanceAmount;
        this.tvRedPocketMoneyNotValid = tvRedPocketMoneyNotValid;
        this.tvRedPocketMoneyTitle = tvRedPocketMoneyTitle;
        this.tvRedPocketMoneyTitle2 = tvRedPocketMoneyTitle2;
        this.tvRedPocketNumNotValid = tvRedPocketNumNotValid;
        this.tvRedPocketNumTitle = tvRedPocketNumTitle;
        this.tvRedPocketNumTitle2 = tvRedPocketNumTitle2;
        this.viewRedPocketBg = viewRedPocketBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedPocketCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedPocketCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_red_pocket_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogRedPocketCreateBinding bind(@NonNull View rootView) {
        return new DialogRedPocketCreateBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.btn_red_pocket_rules),
                requireView(rootView, R.id.btn_send_red_pocket),
                requireView(rootView, R.id.et_red_pocket_money),
                requireView(rootView, R.id.et_red_pocket_num),
                requireView(rootView, R.id.item_red_pocket_money),
                requireView(rootView, R.id.item_red_pocket_num),
                requireView(rootView, R.id.iv_red_pocket_icon),
                requireView(rootView, R.id.pocket_title_guideline),
                (ConstraintLayout) rootView,
                requireView(rootView, R.id.tv_coin_balance_amount),
                requireView(rootView, R.id.tv_red_pocket_money_not_valid),
                requireView(rootView, R.id.tv_red_pocket_money_title),
                requireView(rootView, R.id.tv_red_pocket_money_title2),
                requireView(rootView, R.id.tv_red_pocket_num_not_valid),
                requireView(rootView, R.id.tv_red_pocket_num_title),
                requireView(rootView, R.id.tv_red_pocket_num_title2),
                requireView(rootView, R.id.view_red_pocket_bg));
    }

    private static <T extends View> T requireView(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
