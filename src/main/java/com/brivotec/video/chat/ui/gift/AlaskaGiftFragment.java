/*
 * Runs the gift panel with a send-gift presenter tagged by the current page, sends the recharge
 * button to a recharge launcher, and keeps a loading dialog that is shown while a gift is sent.
 * Callers set the friend and page before the widgets are built, because initWidgets copies the
 * page into the presenter's channel and the recharge flow reads both the friend id and the page.
 * Dismissing the fragment also dismisses the loading dialog, and attaching it resets the combo
 * timeout to zero.
 */
package com.brivotec.video.chat.ui.gift;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.parser.AppUtils;
import app.gift.ui.SendGiftPresenter;
import app.gift.dialog.GiftLoadingDialog;
import d.a.a0.a.log.GiftLogger;
import app.launcher.RechargeLauncher;
import app.chat2.ViewIds;
import com.brivotec.gift.sdk.AlaskaCommonGiftFragment;
import com.brivotec.gift.sdk.GiftPresenter;
import com.brivotec.user.domain.User;

public class AlaskaGiftFragment extends AlaskaCommonGiftFragment {


    public User friend;
    public String page;
    public GiftLoadingDialog loadingDialog;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // The presenter is created and given its channel before super.initWidgets runs, so the
        // superclass set-up sees a configured presenter. The cast relies on createPresenter
        // returning a SendGiftPresenter, and an override returning another type would throw here.
        this.presenter = this.createPresenter();
        ((SendGiftPresenter)this.presenter).channel = this.page;
        super.initWidgets(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == ViewIds.recharge_button) {
            GiftLogger.instance.giftLogEvent.gotoRecharge("");
            // With no friend set, the recharge scene user id stays the empty string.
            String uid = "";
            if(this.friend != null) {
                uid = this.friend.id;
            }
            RechargeLauncher launcher = new RechargeLauncher();
            launcher.interceptor = null;
            launcher.withSceneChannel(this.getSendGiftSource());
            launcher.withSceneUserId(uid);
            launcher.launch(getActivity());
            return;
        }
        super.onClick(v);
    }

    public String getSendGiftSource() {
        // The source joins the fixed "gift" and "send_normal_gift" parts with the page, so it
        // follows whatever setPage last stored.
        return AppUtils.joinWithBar("gift", "send_normal_gift", this.page);
    }



    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        this.dismissGiftLoadingDialog();
    }

    @Override
    public void dismissGiftLoadingDialog() {
        AppUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.resetComboTime();
    }

    public void resetComboTime() {
        this.comboTimeOut = 0;
    }

    public void setFriend(User friend) {
        this.friend = friend;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * The send button is disabled even when there is no activity and so no dialog can be shown.
     */
    @Override
    public void showGiftLoadingDialog() {
        if (this.getActivity() != null) {
            // The dialog is built once and reused on later sends.
            if (this.loadingDialog == null) {
                this.loadingDialog = AppUtils.createLoadingDialog(this.getActivity());
            }

            AppUtils.showDialog(this.loadingDialog);
        }

        this.onChangeSendGiftButtonEnable(false);
    }

    public GiftPresenter createPresenter() {
        return new SendGiftPresenter();
    }
}
