/*
 * Extends the shared profile editor with a logout confirmation, analytics events, a secure window,
 * a country row and a jump to the login screen after logout. onCreate binds intent extras through
 * DataBinder before the base onCreate runs, and onDestroy releases them after stopping any
 * location lookup. fillUserInfo decides the country row: with no country code it hides the row,
 * creates a LocationHelper and requests fine location permission, and onActivityResult then
 * forwards results to that helper. saveProfile copies the country field into the session user's
 * medalsJson before the base save, and performLogOut saves the session token and runs app logout
 * before the base logout.
 */
package com.video.live.ui.me.edit;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import d.a.l1.permission.PermissionRequester;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.call.signal.UserViewBinder;
import app.user.UserSession;
import app.profile.data.Position;
import app.user.dialog.LogoutDialog.LogoutListener;
import app.location.LocationHelper;
import app.init.SessionTokenManager;
import app.common.ui.ConfirmCancelDialog;
import app.chat.list3.AppBootstrap;
import profile.edit.ProfileEditCallback;
import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.edit.EditProfileActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;
import com.video.mini.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
@XPath
public class AlaskaEditProfileActivity extends EditProfileActivity {

    public LocationHelper locationHelper;
    public View countryLayout;
    public TextView countryEdit;
    public String country = "";


    /**
     * Only onConfirm calls performLogOut; cancelling closes the dialog and leaves the user signed
     * in.
     */
    @Override
    public void logout() {
        RoomEvents.trackEventWithExtras("log_out_meetu", null);
        ConfirmCancelDialog connectionErrorDialog = new ConfirmCancelDialog(this);
        connectionErrorDialog.listener = new LogoutListener() {
            @Override
            public void onConfirm() {
                performLogOut();
            }

            @Override
            public void onCancel() {

            }
        };
        connectionErrorDialog.show();
    }

    @Override
    public void pickAvatar() {
        super.pickAvatar();
        RoomEvents.trackEventWithExtras("click_change_avatar_btn", null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ExtraCodecRegistry registry = ExtraCodecRegistry.INSTANCE;
        Class<?> clazz = getClass();
        // getClass() on an activity is never Object, so the binder method is always invoked here.
        if (Object.class != clazz) {
            DataBinder.invokeBindDataMethod(this, clazz);
        }
        // FLAG_SECURE is set before super.onCreate, so the window content is excluded from
        // screenshots and non-secure displays from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // locationHelper exists only after fillUserInfo found no country code, so it may still be
        // null here.
        if (locationHelper != null) {
            locationHelper.stopLocating();
        }

        ExtraCodecRegistry registry = ExtraCodecRegistry.INSTANCE;
        Class<?> clazz = getClass();
        if (Object.class != clazz) {
            DataBinder.invokeReleaseDataMethod(this, clazz);
        }
    }

    // Only profiles of the signed-in user are shown here.
    @Override
    public void onFetchUserProfile(User user) {
        // Both id and gender must match the session user; a null user or no signed-in user drops
        // the result without filling the form.
        boolean currentUserCheck = user != null
                && UserSession.INSTANCE.getCurrentUser() != null
                && user.id.equals(UserSession.INSTANCE.getCurrentUser().id)
                && user.gender.equals(UserSession.INSTANCE.getCurrentUser().gender);
        if (currentUserCheck) {
            super.onFetchUserProfile(user);
        }
    }

    @Override
    public void onLogOut() {
        super.onLogOut();
        Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
        IntentBuilder builder = new IntentBuilder();
        builder.putBoolean("mSkippable", false);
        // A request code of -1 picks the plain startActivity branch below; any other value would
        // start LoginActivity for a result.
        builder.requestCode = -1;
        Intent intent = builder.buildIntent();
        int requestCode = builder.requestCode;
        // The component is set by class name, so the intent opens LoginActivity in this package
        // with mSkippable false.
        intent.setComponent(new ComponentName(getPackageName(), "com.video.live.ui.login.LoginActivity"));
        try {
            if (-1 != requestCode) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveProfile() {
        // getCurrentUser must be non-null here; country is written into medalsJson before
        // super.saveProfile so the base save sees it.
        UserSession.INSTANCE.getCurrentUser().medalsJson = country;
        super.saveProfile();
        RoomEvents.trackEventWithExtras("save_profile", null);

    }

    @Override
    public void initView() {
        // The country views are found before super.initView, so they are ready if fillUserInfo
        // runs during the base setup.
        countryLayout = findViewById(R.id.country_layout);
        countryEdit = findViewById(R.id.user_country_edit);
        super.initView();
        // The in-form logout row is hidden after the base class has set up its views.
        findViewById(R.id.ll_user_log_out).setVisibility(View.GONE);
    }

    @Override
    public void fillUserInfo(User user) {
        super.fillUserInfo(user);
        // Both branches disable countryEdit; the code only decides whether the row is shown and
        // whether location is requested.
        if (TextUtils.isEmpty(AppUtils.getCountryCode(user))) {
            countryEdit.setEnabled(false);
            countryLayout.setVisibility(View.GONE);
            locationHelper = new LocationHelper(this);
            // ProfileEditCallback receives the outcome of the fine location request.
            new PermissionRequester(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}).requestPermissions(this, new ProfileEditCallback(this));
        } else {
            countryLayout.setVisibility(View.VISIBLE);
            countryEdit.setEnabled(false);
            UserViewBinder.bindLocation(user, countryEdit);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.locationHelper != null) {
            this.locationHelper.onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void onUpdateAvatarSuccess(String stringPath, String filePath) {
        // Unlike the other success hooks this one does not call the base method: it hides loading,
        // reloads the avatar and posts Position(3) on the default EventBus.
        dimissLoading();
        loadAvatar();
        EventBus.getDefault().post(new Position(3));
    }

    @Override
    public void onUpdateUserProfileSuccess() {
        super.onUpdateUserProfileSuccess();
        // Saving is re-enabled only when country holds a non-empty value.
        if (!TextUtils.isEmpty(country)) {
            saveButton.setEnabled(true);
        }
    }

    @Override
    public void performLogOut() {
        // The token is saved and app logout runs before the base logout.
        SessionTokenManager.getInstance().saveSessionToken();
        AppBootstrap.logout();
        super.performLogOut();
    }

}
