/*
 * Lets the signed-in user change nickname, gender and avatar. onPreInit fills the form from
 * UserProfilePref's current profile and wires the listeners. Any edit sets profileChanged, which
 * makes a back press ask whether to save. Saving builds a Profile from the form and hands it to
 * EditProfilePresenter, which calls back onSaveSuccess or onSaveFailed. The avatar goes from
 * gallery pick to a square crop, then to the presenter's upload, and ends in onAvatarUploaded; the
 * presenter's showError and hideLoading calls show and dismiss one ProgressDialog around the save.
 */
package com.milavia.video.mvp.usercenter.edit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.dialog.DialogUtils;
import com.brivotec.utils.statusbar.StatusBarUtils;
import app.callback.SimpleTextWatcher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.syvano.ConfirmDialog;
import com.syvano.Profile;
import com.syvano.User;
import com.syvano.app.AppContext;
import com.syvano.gallery.model.UserPosition;
import com.syvano.prefs.UserProfilePref;
import com.syvano.analytics.EventTracker;

import de.greenrobot.event.EventBus;

public class EditProfileActivity extends BaseActionBarActivity implements EditProfileView {
    private EditText nameEdit;
    private TextView manView, womanView;
    private View saveButton;

    private User user;

    private ProgressDialog progressDialog;

    /**
     * Set by any name edit or gender tap and never cleared in this class; while true, back is
     * routed to the save prompt instead of closing the screen.
     */
    private boolean profileChanged = false;
    private ImageView avatarView;
    private EditProfilePresenter presenter;

    /**
     * isFirstTime travels as the FIRST_EDIT extra that onPreInit reads to decide whether the skip
     * button shows.
     */
    public static void start(Context context, boolean isFirstTime) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("FIRST_EDIT", isFirstTime);
        context.startActivity(intent);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // An intent without the extra counts as a first edit, so the skip button shows.
        boolean isFirstEdit = getIntent().getBooleanExtra("FIRST_EDIT", true);
        // The presenter is attached before any listener is wired, since both save and avatar
        // upload go through it.
        presenter = new EditProfilePresenter();
        presenter.attach(getApplicationContext(), this);

        // user is read once here only to fill the form; saveProfile reads the stored profile again
        // when building the request.
        user = UserProfilePref.getInstance().getCurrentProfile();

        saveButton = findViewById(R.id.btn_save);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        avatarView.setOnClickListener(avatarClickListener);
        findViewById(R.id.tap_change_btn).setOnClickListener(avatarClickListener);

        // When the profile has an avatar, user.avatar is loaded as the avatar image. On cancel or
        // failure, the layout's original drawable is restored.
        if (!TextUtils.isEmpty(user.avatar)) {
            final Drawable placeholder = avatarView.getDrawable();
            ImageLoader.getInstance().loadImage(user.avatar, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    avatarView.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    avatarView.setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    avatarView.setImageDrawable(placeholder);
                }
            });
        }

        findViewById(R.id.btn_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileActivity.this.finish();
            }
        });
        // Skip closes without saving and is offered only on a first edit.
        findViewById(R.id.btn_skip).setVisibility(isFirstEdit ? View.VISIBLE : View.GONE);

        nameEdit = (EditText) findViewById(R.id.et_name);
        String nickname = user.nickname;
        // A blocked user's nickname appears only as a hint, leaving the field empty rather than
        // prefilled.
        if (user.isBlocked) nameEdit.setHint(nickname);
        else nameEdit.setText(nickname);
        nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke counts as a change, even one that restores the old text; the
                // save button hides while the trimmed text is empty, so "   " gives GONE.
                int visibility = TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE;
                profileChanged = true;
                saveButton.setVisibility(visibility);
            }
        });

        manView = (TextView) findViewById(R.id.tv_man);
        womanView = (TextView) findViewById(R.id.tv_women);

        womanView.setOnClickListener(genderClickListener);
        // If the profile is neither girl nor boy, neither view is selected and saveProfile keeps
        // the stored gender.
        if (user.isGirl()) {
            womanView.setSelected(true);
            manView.setSelected(false);
        } else if (user.isBoy()) {
            manView.setSelected(true);
            womanView.setSelected(false);
        }
        manView.setOnClickListener(genderClickListener);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
                EventTracker.track("commit_profile");
            }
        });

        // Reaching this screen clears the first-login flag whether or not the user saves.
        UserProfilePref.getInstance().setFirstLogin(false);
    }

    /**
     * Builds the request from copy() of the stored profile, overwriting nickname with the trimmed
     * text and gender with "boy" or "girl" from the selected view; the name is not checked with
     * isNameValid on this path.
     */
    private void saveProfile() {
        Profile profile = UserProfilePref.getInstance().getCurrentProfile().copy();
        profile.nickname = nameEdit.getText().toString().trim();
        if (manView.isSelected()) profile.gender = "boy";
        if (womanView.isSelected()) profile.gender = "girl";
        presenter.saveProfile(profile);
    }

    /**
     * Valid means 1 to 20 characters after trimming: "  Ann " trims to length 3 and passes, while
     * an all-space name or a 21-character name fails.
     */
    private boolean isNameValid() {
        String name = nameEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            int length = name.length();
            if (length >= 1 && length <= 20) {
                return true;
            }
        }
        return false;
    }

    View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            pickImage();
        }
    };

    private View.OnClickListener genderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Any view other than tv_man selects woman, so this listener suits only the two gender
            // views.
            switch (v.getId()) {
                case R.id.tv_man:
                    manView.setSelected(true);
                    womanView.setSelected(false);
                    break;

                default:
                    manView.setSelected(false);
                    womanView.setSelected(true);
                    break;
            }
            profileChanged = true;
            // After a gender tap, save shows only when the current name passes isNameValid.
            saveButton.setVisibility(isNameValid() ? View.VISIBLE : View.INVISIBLE);
        }
    };

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // 0x1123 is matched again in onActivityResult to start the crop step.
        startActivityForResult(intent, 0x1123);
    }

    /**
     * Yes saves, and the screen then closes only through onSaveSuccess, so a failed save keeps it
     * open; cancel finishes without saving.
     */
    private void showExitConfirm() {
        ConfirmDialog.create(this, R.string.yes, R.string.cancel, R.string.update_profile_changes)
                .setConfirmMode(true)
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        saveProfile();
                        EventTracker.track("click_save_profile");
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_name;
    }

    @Override
    protected void applyStatusBarColor() {
        StatusBarUtils.setColor(this, Color.BLACK);
    }

    @Override
    public void hideLoading() {
        // Dismisses the ProgressDialog that showError opened for the save request.
        DialogUtils.dismiss((DialogInterface) progressDialog);
    }

    @Override
    public void showProfile(Profile profile) {

    }

    @Override
    public void showRegisterFailed() {

    }

    @Override
    public void showError() {
        // The presenter calls this just before its update request, so here it acts as the loading
        // indicator; the dialog is built on first use and reused after that.
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        progressDialog.show();
    }

    @Override
    public void onAvatarUploaded(String avatarUrl) {
        hideLoading();
        // The new URL is stored before it is displayed, and UserPosition(1) is posted on the
        // EventBus for other subscribers.
        UserProfilePref.getInstance().setAvatar(avatarUrl);
        ImageLoader.getInstance().displayImage(avatarUrl, avatarView);
        EventBus.getDefault().post(new UserPosition(1));
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onProfileRefreshed(Profile profile) {

    }

    @Override
    public void onSaveSuccess() {
        // Hiding save and then finishing ends the edit once the presenter reports a valid saved
        // profile.
        saveButton.setVisibility(View.GONE);
        hideLoading();
        finish();
    }

    @Override
    public void onStopLoading() {

    }

    @Override
    public void onSaveFailed() {
        // On failure the screen stays open with the form intact so the user can retry.
        hideLoading();
        ToastUtils.show(this, R.string.update_failed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picked URI goes to the crop screen, locked to a 1:1 square.
        if (requestCode == 0x1123 && resultCode == Activity.RESULT_OK && data != null) {
            CropImage.activity(data.getData())
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1)
                    .setCropMenuCropButtonIcon(R.drawable.tick_icon)
                    .start(this);
        } else if (requestCode == 203) {
            // This branch treats request code 203 as the crop screen's reply, read through
            // CropImage.getActivityResult; a successful crop sends its URI to the presenter for
            // upload, and result code 204 shows the crop error as a toast.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                final Uri uri = result.getUri();

                presenter.uploadAvatar(uri);
            } else if (resultCode == 204) {
                Toast.makeText(this, result.getError().toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes, back opens the save prompt instead of closing.
        if (profileChanged) showExitConfirm();
        else super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is also caught here and consumed by returning true, so the prompt appears
        // whichever path the key takes.
        if (keyCode == KeyEvent.KEYCODE_BACK && profileChanged) {
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // nameEdit stays null until onPreInit has run, so the check avoids touching a form that
        // does not exist yet.
        if (imm != null&&nameEdit!=null) {
            imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
        }
    }
}
