/*
 * A bottom sheet asking the user to pick a gender. Tapping either image puts that value on the
 * current user, submits the profile through CompleteProfilePresenter and logs an analytics event.
 * The presenter answers through CompleteProfileView. showLoading and dimissLoading drive a
 * LoadingDialog that is created once and reused. onUpdateSuccess calls the callback's onSuccess
 * and closes the sheet. onUpdateFailed shows a toast and calls onFailure, but keeps the sheet open
 * for another pick. Callers open it with showForCompleteUserGender, which stores the callback.
 */
package com.brivotec.chat.chatroom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.edit.newuser.CompleteProfileView;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chat.room.push.LoadingDialog;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.chat.stats.ChatRoomAnalytics;
import app.user.UserSession;
import app.user.profile.edit.newuser.CompleteProfilePresenter;
import app.util2.ToastUtils;

public class CompleteGenderDialog extends Dialog implements CompleteProfileView {
    public CompleteProfilePresenter genderPresenter;
    public LoadingDialog loadingDialog;
    /**
     * Null until showForCompleteUserGender stores it, so both result handlers check it first.
     */
    public Callback callback;

    public CompleteGenderDialog(Context context) {
        super(context, StyleRes.no_anim_dialog_style);
        this.genderPresenter = new CompleteProfilePresenter();
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(this.loadingDialog);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = this.getWindow();
        // The window is full width with wrap-content height. A transparent background and
        // bottom gravity make it sit as a sheet at the screen's bottom edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A color of 0 is fully transparent, so only the layout's own shapes show around the
        // sheet.
        ColorDrawable swindowBackground = new ColorDrawable(0);
        window.setBackgroundDrawable(swindowBackground);
        WindowManager.LayoutParams decorViewAttrs = window.getAttributes();
        decorViewAttrs.gravity = Gravity.BOTTOM;
        window.setAttributes(decorViewAttrs);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.layout_complete_user_gender_dialog);
        // Attached in onCreate, before the gender images get listeners, so submitProfile always
        // runs on an attached presenter.
        this.genderPresenter.attach(this.getContext(), this);
        this.findViewById(ViewIds.img_complete_gender_boy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteGenderDialog.saveGender(CompleteGenderDialog.this, "boy");
            }
        });
        this.findViewById(ViewIds.img_complete_gender_girl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompleteGenderDialog.saveGender(CompleteGenderDialog.this, "girl");
            }
        });
    }

    @Override
    public void onUpdateFailed(RequestError error) {
        this.dimissLoading();
        // The toast is given a 2000 ms display length.
        ToastUtils.showToast(this.getContext(), this.getContext().getString(StringResources.update_failed), 2000);
        if (this.callback != null) {
            this.callback.onFailure();
        }

    }

    @Override
    public void onUpdateSuccess(String command, String value) {
        this.dimissLoading();
        if (this.callback != null) {
            this.callback.onSuccess();
        }

        // Closed only on success, after the callback has run.
        this.dismiss();
    }

    /**
     * Static, so it takes the dialog to submit through. It sets gender on the user object that
     * getCurrentUser returns, submits it with an empty Bundle, then logs the event
     * "chatroom_genderr" with the chosen value.
     */
    public static void saveGender(CompleteGenderDialog dialog, String gender) {
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        currentUser.gender = gender;
        dialog.genderPresenter.submitProfile(currentUser, new Bundle());
        Bundle bundle = new Bundle();
        bundle.putString("gender", gender);
        ChatRoomAnalytics.logEvent("chatroom_genderr", bundle);
    }

    public void showForCompleteUserGender(Callback callback) {
        // The callback is stored right after show. Results come only after a tap on an image, so
        // it is in place before any result arrives.
        this.show();
        this.callback = callback;
    }

    @Override
    public void showLoading() {
        // Created on first use and reused after that. A touch outside does not cancel it while the
        // update runs.
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this.getContext());
            this.loadingDialog.setCanceledOnTouchOutside(false);
        }

        AppUtils.showDialog(this.loadingDialog);
    }

    /**
     * Receives the outcome of the profile update, one method per result.
     */
    public interface Callback {
        void onSuccess();

        void onFailure();
    }
}
