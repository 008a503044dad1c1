/*
 * Lets the signed-in user edit name, description, address, birthday, the 18+ switch and avatar.
 * The form is filled from the UserSession user first, then refilled when UserProfilePresenter
 * delivers a fetched user. Every text change re-evaluates the save button, and its enabled state
 * also serves as the unsaved-changes flag: back press or the back key then shows a confirm dialog
 * that either saves or leaves. Saving copies the form into a clone of the session user and passes
 * it to the presenter, which answers through the EditUserMvpView callbacks. A cropped avatar is
 * uploaded by the presenter and, on success, written to the session and announced with a Position
 * event on EventBus.
 */
package com.brivotec.user.ui.profile.edit;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.edit.mvpview.EditUserMvpView;
import com.simple.mvp.SafePresenter;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.parser.AppUtils;
import core.app.media.image.crop.util.CropImageHelper;
import d.a.error.RequestError;
import app.user.DrawableIds;
import app.user.Ids;
import app.user.Layouts;
import app.user.StringResources;
import app.user.UserSession;
import app.profile.data.Position;
import app.user.dialog.LogoutDialog;
import app.login.ui.LoginPresenter;
import app.user.profile.edit.ActivityBackClickListener;
import app.user.profile.edit.CancelClickListener;
import app.user.profile.edit.EditWatcherTask;
import app.user.profile.edit.FeedbackClickListener;
import app.user.profile.edit.FirstFieldClickListener;
import app.user.profile.edit.FourthFieldClickListener;
import app.user.profile.edit.ProfilePhotoEditor;
import app.user.profile.edit.ProfileValueCallback;
import app.user.profile.edit.SaveClickListener;
import app.user.profile.edit.SecondFieldClickListener;
import app.user.profile.edit.SubmitClickListener;
import app.user.profile.edit.ThirdFieldClickListener;
import app.user.profile.edit.UserFetchCallback;
import app.user.profile.edit.UserProfilePresenter;
import app.util2.ToastUtils;
import app.common.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class EditProfileActivity extends BaseAppCompatActivity implements EditUserMvpView {
    public UserProfilePresenter presenter = new UserProfilePresenter();
    public EditText nameEdit;
    public EditText descEdit;
    public TextView birthdayText;
    public EditText phoneEdit;
    public View saveButton;
    public EditText addressEdit;
    public SwitchCompat eighteenPlusSwitch;
    /**
     * Birthday as last loaded by fillUserInfo. saveProfile sends this value, not the text of
     * birthdayText, which can be showing a placeholder string instead.
     */
    public String birthday = "";
    public ImageView avatarView;
    public ProgressDialog loadingDialog;
    /**
     * Bound to the main looper, so the delayed EditWatcherTask runs on the UI thread. onDestroy
     * clears every pending post on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean profileChanged;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit in any field this watcher is attached to, so the save button
            // always reflects the current text.
            updateSaveButtonState();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == Ids.tv_edit_select_user_birthday) {
                AppUtils.showDatePicker(EditProfileActivity.this, new ProfileValueCallback(EditProfileActivity.this));
            } else if (id == Ids.tv_edit_change_user_phone) {
                focusAndShowKeyboard(phoneEdit);
            } else if (id == Ids.ll_user_log_out) {
                logout();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return Layouts.user_core_activity_edit_profile;
    }

    @Override
    public void initView() {
        avatarView = findViewById(Ids.user_imageview);
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        // The female icon is set before loadAvatar runs, so it stays visible when loadAvatar skips
        // an empty avatar URL.
        if (currentUser.isGirl()) {
            avatarView.setImageResource(DrawableIds.icon_female);
        }
        loadAvatar();

        nameEdit = findViewById(Ids.et_edit_user_name);
        descEdit = findViewById(Ids.et_edit_user_desc);
        birthdayText = findViewById(Ids.tv_edit_select_user_birthday);
        phoneEdit = findViewById(Ids.tv_edit_user_phone);
        findViewById(Ids.tv_edit_select_user_birthday).setOnClickListener(clickListener);
        findViewById(Ids.tv_edit_change_user_phone).setOnClickListener(clickListener);
        findViewById(Ids.ll_user_log_out).setOnClickListener(clickListener);

        addressEdit = findViewById(Ids.user_address_edit);
        eighteenPlusSwitch = findViewById(Ids.sc_edit_user_18);
        findViewById(Ids.user_name_modify).setOnClickListener(new FirstFieldClickListener(this));
        findViewById(Ids.user_desc_modify).setOnClickListener(new SecondFieldClickListener(this));
        findViewById(Ids.user_loc_modify).setOnClickListener(new ThirdFieldClickListener(this));
        findViewById(Ids.tv_edit_change_user_phone).setOnClickListener(new FourthFieldClickListener(this));

        findViewById(Ids.change_user_avatar_btn).setOnClickListener(new SaveClickListener(this));
        findViewById(Ids.user_imageview).setOnClickListener(new CancelClickListener(this));
        findViewById(Ids.ll_feed_back).setOnClickListener(new FeedbackClickListener(this));
        findViewById(Ids.btn_back).setOnClickListener(new ActivityBackClickListener(this));

        saveButton = findViewById(Ids.save_btn);
        saveButton.setOnClickListener(new SubmitClickListener(this));

        // EditWatcherTask starts 500 ms later rather than at once. If the screen is destroyed
        // before then, onDestroy removes the post and the task never runs.
        handler.postDelayed(new EditWatcherTask(this), 500);
        // The phone row and its divider are hidden, but phoneEdit is still filled and read into
        // signature on save.
        findViewById(Ids.phone_edit_layout).setVisibility(View.GONE);
        findViewById(Ids.phone_divide_view).setVisibility(View.GONE);

        // The presenter is attached before the fetch starts so that it has a view when the result
        // comes back. onDestroy detaches it.
        presenter.attach(this, this);

        UserProfilePresenter userProfilePresenter = presenter;
        String userId = currentUser.id;
        userProfilePresenter.repository.fetchUserInfo(userId, new UserFetchCallback(userProfilePresenter));
        // Cached session data fills the form right away. A non-null user passed later to
        // onFetchUserProfile overwrites these fields.
        fillUserInfo(UserSession.INSTANCE.getCurrentUser());
    }

    public void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();

        // Puts the cursor after the last character. For "abc" the selection index is 3.
        editText.setSelection(editText.getText().length());

        // 获取输入法管理器
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);


        // 显示输入法
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void logout() {
        LogoutDialog logoutDialog = new LogoutDialog(this);
        logoutDialog.listener = new LogoutDialog.LogoutListener() {
            @Override
            public void onConfirm() {
                // Only confirming logs out. Cancel leaves the dialog closed and the screen
                // unchanged.
                performLogOut();
            }

            @Override
            public void onCancel() {
            }
        };
        logoutDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the image cropper
        if (requestCode == 203) {
            // The crop result is read before resultCode is checked because both branches use it. A
            // resultCode of 204 shows the result's error; any other non-OK code, such as
            // RESULT_CANCELED, is ignored.
            CropImageView.CropResult result = CropImageHelper.getCropResult(data);
            if (resultCode == RESULT_OK) {
                presenter.uploadAvatar(result.getUri());
            } else if (resultCode == 204) {
                Toast.makeText(this, result.getError().toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onUpdateAvatarSuccess(String dlink, String slink) {
        dimissLoading();
        // The session must be updated first, because loadAvatar reads the avatar from UserSession,
        // not from these arguments.
        UserSession.INSTANCE.updateAvatar(dlink, slink);
        loadAvatar();

        // Position(3) announces the avatar change to EventBus subscribers.
        EventBus.getDefault().post(new Position(3));
    }

    public void loadAvatar() {
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        // With an empty avatar nothing is loaded, and the avatar view keeps whatever image it
        // already shows.
        if (!TextUtils.isEmpty(currentUser.avatar)) {
            Log.e("", CommonUtils.newStringBuilderFrom("### avatar : ").append(currentUser.avatar).toString());
            int avatarDefaultResource = DrawableIds.icon_male;
            if (currentUser.isGirl()) {
                avatarDefaultResource = DrawableIds.icon_female;
            }
            // The gender icon is the placeholder while loading and also the fallback if the load
            // fails.
            Glide.with(EditProfileActivity.this)
                    .load(currentUser.avatar)
                    .placeholder(avatarDefaultResource)
                    .error(avatarDefaultResource)
                    .into(avatarView);
        }
    }

    @Override
    public void onUpdateAvatarFailed() {
        dimissLoading();
        ToastUtils.showShort(this, StringResources.update_failed);
    }

    public void performLogOut() {
        SafePresenter safePresenter = this.presenter;
        // The session is cleared and Position(2) is posted before the view closes through
        // onLogOut.
        UserSession.INSTANCE.logout();
        EventBus.getDefault().post(new Position(2));
        ((EditUserMvpView) safePresenter.getView()).onLogOut();
    }

    /**
     * Reuses LogoutDialog with a save-changes message. Confirm runs saveProfile; cancel finishes
     * the screen without saving.
     */
    public final void showSaveConfirmDialog() {
        LogoutDialog logoutDialog = new LogoutDialog(this);
        logoutDialog.message = getString(StringResources.update_profile_changes);
        logoutDialog.listener = new LogoutDialog.LogoutListener() {
            @Override
            public void onConfirm() {
                saveProfile();
            }

            @Override
            public void onCancel() {
                EditProfileActivity.this.finish();
            }
        };
        logoutDialog.show();
    }

    public void saveProfile() {
        // Fields are set on the object returned by clone(), not on the one getCurrentUser()
        // returned. Form fields map as follows: name from nameEdit, nickname from descEdit,
        // language from addressEdit, vip from the 18+ switch, signature from phoneEdit, all
        // trimmed.
        User user = UserSession.INSTANCE.getCurrentUser().clone();
        user.name = CommonUtils.getTrimmedText(nameEdit);
        user.nickname = CommonUtils.getTrimmedText(descEdit);
        user.language = CommonUtils.getTrimmedText(addressEdit);
        user.vip = eighteenPlusSwitch.isChecked();
        user.birthday = this.birthday;
        user.signature = CommonUtils.getTrimmedText(phoneEdit);
        presenter.updateProfile(user);
    }

    @Override
    public void onLogOut() {
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(EditProfileActivity.this);
        }
        AppUtils.showDialog(loadingDialog);
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void onUpdateUserProfileSuccess() {
        // Disabling the button first means any back handling while finishing no longer shows the
        // save prompt.
        saveButton.setEnabled(false);
        dimissLoading();
        // Position(4) is posted only when profileChanged is true. A plain save without it just
        // closes the screen.
        if (profileChanged) {
            EventBus.getDefault().post(new Position(4));
        }
        finish();
    }

    @Override
    public void onFetchUserProfile(User user) {
        // A null user is ignored, so the form keeps the session data it was filled with.
        if (user != null) {
            fillUserInfo(user);
        }
    }

    public void fillUserInfo(User user) {
        nameEdit.setText(user.name);
        descEdit.setText(user.nickname);
        phoneEdit.setText(user.signature);
        addressEdit.setText(user.language);
        birthday = user.birthday;
        // An empty or null birthday shows the when_is_birthday prompt, while the birthday field
        // stays empty.
        if (!TextUtils.isEmpty(birthday)) {
            birthdayText.setText(birthday);
        } else {
            birthdayText.setText(StringResources.when_is_birthday);
        }
        eighteenPlusSwitch.setChecked(user.vip);
    }

    @Override
    public void onUpdateUserProfileFailed(RequestError error) {
        dimissLoading();
        // Shows the generic update_failed toast only when showErrorIfNeeded returns false.
        if (!LoginPresenter.showErrorIfNeeded(StringResources.bad_user_name_tips, error)) {
            ToastUtils.showShort(this, StringResources.update_failed);
        }
    }

    public void updateSaveButtonState() {
        // Both name and description must contain a non-blank character after trimming. For
        // example, name "Ann" with description "  " leaves the button disabled.
        boolean nameInValid = TextUtils.isEmpty(nameEdit.getText().toString().trim());
        boolean descInValid = TextUtils.isEmpty(descEdit.getText().toString().trim());
        saveButton.setEnabled(!nameInValid && !descInValid);
    }

    public void pickAvatar() {
        ProfilePhotoEditor photoEdit = new ProfilePhotoEditor();
        photoEdit.choosePhoto(this);
    }

    @Override
    public void onBackPressed() {
        // An enabled save button is treated as unsaved edits, so the user is asked before leaving.
        if (saveButton.isEnabled()) {
            showSaveConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the confirm dialog is shown instead of the
        // default back handling. With the button disabled, the key falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (saveButton.isEnabled()) {
                showSaveConfirmDialog();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        AppUtils.dismissDialog(loadingDialog);
        // Passing null removes every pending callback and message, including a not-yet-run
        // EditWatcherTask.
        handler.removeCallbacksAndMessages(null);
    }
}
