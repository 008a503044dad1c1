/*
 * Collects a name, gender and optional avatar for a user whose registration is not complete. It
 * sets "not_complete_register" in UserSession when shown and clears it on any update success.
 * Tapping the avatar picks a photo, which is cropped square (request 7723) and then uploaded
 * (request 203) through the login handler's uploader. Submitting validates the form, sends a clone
 * of the session user to CompleteProfilePresenter and logs an analytics event. onUpdateSuccess
 * tells the two results apart by whether an avatar link is present.
 */
package com.brivotec.user.ui.profile.edit.newuser;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.domain.User;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.parser.AppUtils;
import core.app.media.image.crop.util.CropImageHelper;
import d.a.error.RequestError;
import app.user.DrawableIds;
import app.user.Ids;
import app.user.IntegerIds;
import app.user.Layouts;
import app.user.StringResources;
import app.user.UserSession;
import app.upload.UploadParams;
import app.upload.Uploader;
import app.profile.data.Position;
import app.user.login.RepositoryProvider;
import app.user.profile.edit.ProfilePhotoEditor;
import app.user.profile.edit.newuser.UserInfoSaveListener;
import app.login.LoginManager;
import app.user.profile.edit.newuser.CompleteProfilePresenter;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.event.Analytics;
import app.common.util.CommonUtils;
import core.widget.image.crop.CropBuilder;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class CompleteProfileActivity extends BaseAppCompatActivity implements CompleteProfileView {
    public CompleteProfilePresenter presenter = new CompleteProfilePresenter();
    public EditText nameEdit;
    public CircleImageView avatarView;
    public boolean avatarUpdated;
    public RadioButton boyRadio;
    public RadioButton girlRadio;
    /**
     * Set only by BoySelectListener and GirlSelectListener, and it stays "" until a radio button
     * becomes checked.
     */
    public String gender = "";
    public static final String FROM_LOGIN = "from_login";
    public ProgressDialog loadingDialog;
    public String location = "";

    @Override
    public int getLayoutId() {
        return Layouts.user_core_activity_complete_user;
    }

    @Override
    public void initView() {
        getIntent().getBooleanExtra(FROM_LOGIN, false);
        nameEdit = findViewById(Ids.et_login_username);
        avatarView = findViewById(Ids.iv_user_avatar);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ProfilePhotoEditor().choosePhoto(CompleteProfileActivity.this);
            }
        });

        boyRadio = findViewById(Ids.rb_login_sex_boy);
        girlRadio = findViewById(Ids.rb_login_sex_girl);
        // Listeners are bound before fillUserInfo, so checking a radio button from the session
        // gender also writes the gender field. In the other order, gender would stay "" and submit
        // would send it empty.
        bindGenderListeners();
        findViewById(Ids.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitProfile(new Bundle());
            }
        });
        View backButton = findViewById(Ids.btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        findViewById(Ids.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceInfo.hideSoftInput(CompleteProfileActivity.this);
            }
        });

        fillUserInfo();
        presenter.attach(this, this);

        // Cleared again in onUpdateSuccess. It stays true if the user leaves without a successful
        // update.
        UserSession.INSTANCE.putBoolean("not_complete_register", true);
    }

    public void fillUserInfo() {
        User currentUser = UserSession.INSTANCE.getCurrentUser();
        // The name is prefilled only when online is false.
        if (!currentUser.online) {
            nameEdit.setText(currentUser.name);
            if (!TextUtils.isEmpty(currentUser.name)) {
                int maxLen = getResources().getInteger(IntegerIds.login_name_max_length);
                // The cursor goes to the end of the name, capped at login_name_max_length. A
                // 25-character name with a max of 20 puts it at 20, which stays inside the text if
                // the field holds at most 20 characters.
                nameEdit.setSelection(Math.min(currentUser.name.length(), maxLen));
            }
        }
        if (!TextUtils.isEmpty(currentUser.avatar)) {
            Glide.with(CompleteProfileActivity.this).load(currentUser.avatar).into(avatarView);
        }

        // Only the exact values "boy" and "girl" pre-check a button. Any other non-empty value
        // leaves both unchecked.
        if (!TextUtils.isEmpty(currentUser.gender)) {
            if ("boy".equals(currentUser.gender)) {
                boyRadio.setChecked(true);
            } else if ("girl".equals(currentUser.gender)) {
                girlRadio.setChecked(true);
            }
        }
    }

    public void submitProfile(Bundle bundle) {
        // A name that is blank after trimming, or neither radio button checked, stops the submit
        // with a toast. Nothing is sent and no analytics event is logged.
        if (TextUtils.isEmpty(nameEdit.getText().toString().trim())
                || (boyRadio.isChecked() == false && girlRadio.isChecked() == false)) {
            ToastUtils.showLong(getApplicationContext(), StringResources.complete_your_profile_info);
            return;
        }

        // modified starts from avatarUpdated, and each later check runs only while it is still
        // false. For example, with no avatar change, the same name and gender going from "" to
        // "girl", the gender check sets it to true and the medalsJson check is skipped.
        boolean modified = avatarUpdated;

        User currentUser = UserSession.INSTANCE.getCurrentUser();
        User newUser = currentUser.clone();
        newUser.name = CommonUtils.getTrimmedText(nameEdit);
        if (!modified) {
            modified = !currentUser.name.equals(newUser.name);
        }
        if (!modified) {
            modified = currentUser.vip != newUser.vip;
        }
        newUser.gender = gender;
        if (!modified) {
            modified = !currentUser.gender.equals(newUser.gender);
        }

        // medalsJson gets the location in lower case, and the comparison is against that lowered
        // value.
        newUser.medalsJson = location.toLowerCase();
        if (!modified) {
            modified = !currentUser.medalsJson.equals(newUser.medalsJson);
        }

        // Analytics is logged right after the submit call, before its outcome is known, so
        // is_change and avatar describe what was sent.
        presenter.submitProfile(newUser, bundle);

        // Booleans are stored as 1 or 0 in the event bundle.
        int avatar = avatarUpdated ? 1 : 0;
        int isChange = modified ? 1 : 0;
        String username = newUser.name;
        String gender = newUser.gender;
        int eighteen = newUser.vip ? 1 : 0;

        Bundle bundleData = new Bundle();

        bundleData.putInt("is_change", isChange);
        bundleData.putInt("avatar", avatar);
        bundleData.putString("name", username);
        bundleData.putString("gender", gender);
        bundleData.putInt("eighteen_plus", eighteen);

        Analytics.getInstance().logEvent("submit_userinfo2", bundleData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a photo was picked: open the cropper with a square frame
        if (requestCode == 7723) {
            // Both a non-OK result and missing data end the flow here without opening the cropper.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    CropBuilder cropBuilder = CropImageHelper.cropBuilder(data.getData());
                    cropBuilder.options.cropShape = CropImageView.CropShape.RECTANGLE;
                    cropBuilder.options.fixAspectRatio = true;
                    // fixAspectRatio together with a 1:1 ratio keeps the crop frame square.
                    cropBuilder.setAspectRatio(1, 1);
                    cropBuilder.options.cropMenuCropButtonIcon = DrawableIds.tick_icon;
                    cropBuilder.start(this);
                }
            }
        } else if (requestCode == 203) {
            // A resultCode of 204 shows the crop error. Any other non-OK code is ignored.
            CropImageView.CropResult result = CropImageHelper.getCropResult(data);
            if (resultCode == RESULT_OK) {
                CompleteProfilePresenter profilePresenter = presenter;
                Uri uri = result.getUri();
                // With no view attached, nothing is uploaded and the crop result is dropped.
                if (profilePresenter.isViewAttached()) {
                    if (profilePresenter.getView() != null) {
                        profilePresenter.getView().showLoading();
                    }
                    Uploader uploader = ((RepositoryProvider) LoginManager.instance.loginHandler).createRepository();
                    UploadParams params = new UploadParams();
                    params.type = "avatar";
                    params.file = new File(uri.getPath());
                    params.uri = uri;
                    // The upload result goes to UserInfoSaveListener, built on this presenter.
                    uploader.upload(params, new UserInfoSaveListener(profilePresenter), null);
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, result.getError().toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onUpdateSuccess(String dlink, String slink) {
        dimissLoading();
        // The registration flag is cleared for both kinds of success: avatar upload and profile
        // submit.
        UserSession.INSTANCE.putBoolean("not_complete_register", false);
        // A non-empty dlink is handled as an avatar upload: the session, the image and
        // avatarUpdated are updated and the screen stays open. An empty dlink leaves the screen
        // through onBackPressed.
        if (!TextUtils.isEmpty(dlink)) {
            UserSession.INSTANCE.updateAvatar(dlink, slink);
            Glide.with(CompleteProfileActivity.this).load(dlink).into(avatarView);
            EventBus.getDefault().post(new Position(3));
            avatarUpdated = true;
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onUpdateFailed(RequestError error) {
        ToastUtils.showLong(getApplicationContext(), StringResources.update_failed);
        dimissLoading();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }

        // The dialog is created once, and show is skipped while it is already visible, so repeated
        // calls do not stack dialogs.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(loadingDialog);
    }

    public void bindGenderListeners() {
        boyRadio.setOnCheckedChangeListener(new BoySelectListener(this));
        girlRadio.setOnCheckedChangeListener(new GirlSelectListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching this destroyed activity.
        presenter.detach();
    }
}
