/*
 * Shows one daily reward popup built from a PopupInfo and takes the sign and ignore results back
 * from DailyPresenter. The constructor attaches the presenter and creates the loading dialog.
 * initViews fills the views and hands clicks to the close and check listeners, and dismiss
 * detaches the presenter. On a sign success the dialog closes itself and opens a success dialog
 * that cannot be cancelled; on either failure both buttons are enabled again.
 */
package com.video.live.ui.daily;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.mini.R;

import app.model2.PopupInfo;
import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.gift.dialog.GiftLoadingDialog;
import d.a.l1.dialog.BaseDialog3;
import app.daily.DailyRewardCheckListener;
import app.daily.DailyRewardCloseListener;
import app.daily.DailySignSuccessDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
public class DailyRewardDialog extends BaseDialog3 implements DailyPresenter.DailyMvpView {

    public DailyPresenter presenter;
    public PopupInfo reward;

    public TextView titleView;
    public TextView subtitleView;
    public ImageView closeButton;
    public ImageView iconView;
    public TextView countView;
    public TextView signButton;


    @Override
    public void initViews() {
        this.closeButton = findViewById(R.id.daily_reward_close);
        this.titleView = findViewById(R.id.daily_reward_title);
        this.subtitleView = findViewById(R.id.daily_reward_subtitle);
        this.iconView = findViewById(R.id.daily_reward_icon);
        this.countView = findViewById(R.id.daily_reward_count);
        this.signButton = findViewById(R.id.daily_reward_sign);
        // Reads reward, which the constructor sets; a null reward would throw a
        // NullPointerException here.
        this.titleView.setText(reward.title);
        this.subtitleView.setText(reward.subtitle);
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(reward.iconUrl);
        // Cross-fade of 300 ms when the icon is loaded
        TransitionOptions transitionOptions = new DrawableTransitionOptions();
        // With cross-fade disabled, the placeholder stays drawn while the loaded icon fades in
        // over it.
        transitionOptions.transition(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
        ((RequestBuilder) ((RequestBuilder) request.transition(transitionOptions).placeholder(R.drawable.alaska_icon_gift_default)).error(R.drawable.alaska_icon_gift_default)).into(this.iconView);
        // SignInfoParser keeps display.detail (the reward text) in actionUrl
        countView.setText(reward.actionUrl);
        signButton.setText(reward.buttonText);
        closeButton.setOnClickListener(new DailyRewardCloseListener(this));
        signButton.setOnClickListener(new DailyRewardCheckListener(this));
        // Logged on every initViews call, with no extra parameters.
        CallEvents.trackEvent("daily_reward_show", null);
    }

    @Override
    public int getLayoutId() {
        return com.video.mini.R.layout.dialog_daily_reward;
    }

    public GiftLoadingDialog loadingDialog;

    /**
     * The presenter is attached as soon as the dialog exists and detached in dismiss, so the pair
     * spans the dialog's lifetime.
     */
    public DailyRewardDialog(Context context, PopupInfo reward) {
        super(context);
        this.presenter = new DailyPresenter();
        this.reward = reward;
        this.loadingDialog = new GiftLoadingDialog(context);
        this.presenter.attach(this.getContext(), this);
    }

    @Override
    public void showLoading() {
        // A loading dialog already on screen is dismissed first and then shown again, so repeated
        // calls reuse the same single instance.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            AppUtils.dismissDialog(loadingDialog);
        }
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void dismiss() {
        // Detaching pairs with the attach in the constructor; showing this dialog again after
        // dismiss does not attach the presenter again.
        super.dismiss();
        presenter.detach();
    }

    @Override
    public void onSignSuccess() {
        // This dialog is closed before the success dialog for reward.description (success_tips) is shown.
        AppUtils.dismissDialog(this);
        DailySignSuccessDialog dialog = new DailySignSuccessDialog(getContext(), reward.description);
        // Neither the back key nor a tap outside can close the success dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The owner activity is copied only when this dialog has one.
        if (getOwnerActivity() != null) {
            dialog.setOwnerActivity(getOwnerActivity());
        }
        AppUtils.showDialog(dialog);
    }

    @Override
    public void onSignFailure(int code, String msg) {
        // Both failure paths enable sign and close again so the user can retry or leave.
        setButtonEnable(true);
    }

    @Override
    public void onIgnoreSuccess() {
        // A successful ignore only closes this dialog, with no follow-up dialog.
        AppUtils.dismissDialog(this);
    }

    @Override
    public void onIgnoreFailure(int code, String msg) {
        setButtonEnable(true);
    }

    /**
     * Toggles sign and close together; the failure callbacks call it with true.
     */
    public void setButtonEnable(boolean enable) {
        signButton.setEnabled(enable);
        closeButton.setEnabled(enable);
    }
}
