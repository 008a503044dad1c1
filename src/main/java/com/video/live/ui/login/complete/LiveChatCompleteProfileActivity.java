/*
 * Extends the base complete-profile screen with avatar display, gender locking, country and
 * language detection, and gating of the submit button. initView disables submit, attaches
 * localInfoPresenter and asks it for local info, loads a stored country into the inherited
 * location field, and requests location and phone-state permissions. isFormValid is then re-run
 * whenever the nickname changes, a stored country is loaded or a country is picked. submitProfile
 * adds region, time zone and language extras only when the user has a real avatar. onUpdateSuccess
 * writes the not_complete_register flag, which onBackPressed later reads to decide whether leaving
 * needs confirmation.
 */
package com.video.live.ui.login.complete;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.Language;
import com.brivotec.user.domain.User;
import com.brivotec.user.local.LocalMvpView;
import com.brivotec.user.ui.profile.edit.newuser.CompleteProfileActivity;
import com.brivotec.user.ui.profile.edit.newuser.BoySelectListener;
import com.brivotec.user.ui.profile.edit.newuser.GirlSelectListener;
import app.login.LoginManager;
import com.video.mini.R;

import app.user.UserSession;
import app.language.LanguageManager;
import app.language.dialog.LanguageLoadPresenter;
import app.language.dialog.LocalLangStore;
import app.language.dialog.LanguageSelectDialog;
import app.parser.AppUtils;
import app.location.LocationHelper;
import app.user.login.RegionProvider;
import app.user.profile.CountryRepository;
import app.lib.user.event.LoginCompleteEvent;
import app.launcher.MainLauncher;
import app.common.util.CommonUtils;
import app.resources.UiColors;
import app.callback.SimpleTextWatcher;
import app.util2.ToastUtils;
import d.a.l1.dialog.SimpleDialog;
import d.a.l1.permission.PermissionRequester;
import live.login.profile.GenderCheckedListener;
import live.login.profile.GenderFemaleClickListener;
import live.login.profile.GenderMaleClickListener;
import live.login.profile.ProfileExitListener;
import live.login.profile.DismissDialogListener;
import live.login.profile.ProfileRefreshListener;
import live.login.profile.LanguageSelectListener;

import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
public class LiveChatCompleteProfileActivity extends CompleteProfileActivity implements LocalMvpView {
    /**
     * Bundle keys that submitProfile fills before passing the bundle to the base class.
     */
    public static final String CODE_BY_SIM = "code_by_sim";
    public static final String CODE_BY_TIMEZONE = "code_by_timezone";
    public static final String IS_DEFAULT_COUNTY = "is_default_county";
    public static final String IS_UPDATE_COUNTY = "is_update_county";
    /**
     * onActivityResult compares against the literal 10, so this value and that check must change
     * together.
     */
    public static final int REQUEST_COUNTRY_LIST_CODE = 10;
    /**
     * initView reads the intent extra by the literal "sourceFrom", which equals this key.
     */
    public static final String SOURCE_KEY = "sourceFrom";
    public static final String SOURCE_MAIN = "main";
    public static final String TIMEZONE_ID = "timezone_id";
    public static final String USER_LANG = "lang";
    public Button submitButton;

    /**
     * Taken from the launching intent in initView; stays null when the extra is absent.
     */
    public String source;
    /**
     * Attached in initView and detached in onDestroy. It supplies the country codes read by
     * submitProfile and calls back into onLoadLocalInfo.
     */
    public LanguageLoadPresenter localInfoPresenter = new RegionProvider();
    /**
     * Read for the saved-country fallback, the default_key flag and the saved language.
     */
    public LocalLangStore prefs = new LocalLangStore();
    /**
     * Created in initView; onDestroy stops it without a null check, while onActivityResult checks
     * for null first.
     */
    public LocationHelper activityHelper;
    public View boyView;
    public View girlView;


    @Override
    public void fillUserInfo() {
        // The base fill runs first. The avatar then loads with the default drawable both while
        // pending and on failure, and the gender images are re-tinted to match the radios.
        super.fillUserInfo();
        User user = UserSession.INSTANCE.getCurrentUser();
        Glide.with(this).load(user.avatar).placeholder(R.drawable.alaska_icon_avatar_default).error(R.drawable.alaska_icon_avatar_default).into(avatarView);
        updateGenderAlpha();
    }

    @Override
    public void bindGenderListeners() {
        boyRadio.setOnCheckedChangeListener(new BoySelectListener(this));
        girlRadio.setOnCheckedChangeListener(new GirlSelectListener(this));
        ViewParent parent = boyRadio.getParent();
        // The group listener is attached only when the boy radio sits directly in a RadioGroup;
        // otherwise only the two per-radio listeners apply.
        if (parent instanceof  RadioGroup) {
            RadioGroup radioGroup = (RadioGroup) parent;
            radioGroup.setOnCheckedChangeListener(new GenderCheckedListener(this, radioGroup));
        }
        // Any non-empty legal_gender extra locks gender by disabling both radios and both images;
        // null or empty leaves them editable.
        String legalGender = UserSession.INSTANCE.getCurrentUser().extras.getString("legal_gender");
        if (!TextUtils.isEmpty(legalGender)) {
            boyRadio.setEnabled(false);
            girlRadio.setEnabled(false);
            boyView.setEnabled(false);
            girlView.setEnabled(false);
        }
    }

    @Override
    public void submitProfile(Bundle bundle) {
        User user = UserSession.INSTANCE.getCurrentUser();
        // Submission needs an avatar not flagged as default and, for a known user, a non-empty
        // avatar URL. Example: is_default_avatar true blocks even with a URL set, and flag false
        // with avatar "" also blocks; both fall through to the toast.
        boolean isDefaultAvatar = user != null && AppUtils.getBooleanTag(user, "is_default_avatar");
        if (!isDefaultAvatar && (user == null || !TextUtils.isEmpty(user.avatar))) {
            bundle.putBoolean(IS_UPDATE_COUNTY, true);
            // Country codes from the presenter go under the SIM and time-zone keys.
            bundle.putString(CODE_BY_SIM, localInfoPresenter.getCurrentCountryCode());
            bundle.putString(CODE_BY_TIMEZONE, localInfoPresenter.getDefaultCountryCode());
            // Falls back to the device time zone when none was detected
            bundle.putString(TIMEZONE_ID, TextUtils.isEmpty(RegionProvider.timeZoneOverride) ? TimeZone.getDefault().getID() : RegionProvider.timeZoneOverride);
            // Defaults to false when default_key was never stored.
            bundle.putBoolean(IS_DEFAULT_COUNTY, prefs.getBoolean("default_key", false));
            Language language = prefs.getSavedLanguage();
            // With no saved language the code "en" is sent.
            bundle.putString(USER_LANG, language != null ? language.name : "en");
            super.submitProfile(bundle);
            return;
        }
        // Reached only when the avatar check above fails; the base submit is not called.
        ToastUtils.showLong(this, R.string.update_avatar_hint);
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_core_activity_complete_user;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // These fields are assigned and submit is disabled before super.initView, because
        // overrides in this class such as bindGenderListeners, updateGenderAlpha and isFormValid
        // dereference them.
        boyView = findViewById(R.id.gender_img_boy);
        girlView = findViewById(R.id.gender_img_girl);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setEnabled(false);
        super.initView();
        // The presenter is attached before loadLocalInfo so its onLoadLocalInfo callback has a
        // view to reach.
        localInfoPresenter.attach(this, this);
        localInfoPresenter.loadLocalInfo();
        // Sets location from stored data right away; onLoadLocalInfo may call it again after
        // switching the UI language.
        loadCountry();
        if (getIntent() != null) {
            source = getIntent().getStringExtra("sourceFrom");
        }
        nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each nickname edit re-evaluates the three submit conditions.
                submitButton.setEnabled(isFormValid());
            }
        });
        activityHelper = new LocationHelper(this);
        // Requests fine location and phone state together; ProfileRefreshListener receives the
        // outcome.
        new PermissionRequester(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"}).requestPermissions(this, new ProfileRefreshListener(this));
        boyRadio.setText(R.string.gender_boy);
        girlRadio.setText(R.string.gender_girl);
    }

    @Override
    public void onDestroy() {
        // Runs after the base teardown and assumes initView created activityHelper.
        super.onDestroy();
        activityHelper.stopLocating();
        localInfoPresenter.detach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 matches REQUEST_COUNTRY_LIST_CODE and -1 is Activity.RESULT_OK. A missing COUNTRY
        // parcel keeps the previous location but still re-checks the form.
        if (requestCode == 10 && resultCode == -1 && data != null) {
            Country country = (Country) data.getParcelableExtra("COUNTRY");
            if (country != null) {
                this.location = country.code;
            }
            submitButton.setEnabled(isFormValid());
        }
        // Every result, including the country pick handled above, is also forwarded to the
        // location helper.
        LocationHelper locationLib = activityHelper;
        if (locationLib != null) {
            locationLib.onActivityResult(requestCode, resultCode);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            User user = UserSession.INSTANCE.getCurrentUser();
            // Back is intercepted with a confirmation while registration is flagged incomplete or
            // the profile still needs completion. Otherwise a LoginCompleteEvent is posted before
            // closing. Exceptions are printed, not propagated.
            if (UserSession.INSTANCE.getBoolean("not_complete_register", false) || LoginManager.instance.isProfileIncomplete(user)) {
                // ProfileExitListener becomes the dialog's cancel action, while the positive
                // button only dismisses.
                showCompleteDialog(new ProfileExitListener(this));
                return;
            }
            EventBus.getDefault().post(new LoginCompleteEvent());
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadLocalInfo(@NonNull Country country, @NonNull List<Language> list, boolean defaultApart) {
        // When the presenter picks a default language, the UI language switches to it and the
        // country is reloaded so location reflects stored data.
        Language defaultLang = localInfoPresenter.findDefaultLanguage(list);
        if (defaultLang != null) {
            LanguageManager.getInstance().setUiLanguage(defaultLang.name);
            loadCountry();
        }
        // The selection dialog appears only for two or more languages; an empty or single-entry
        // list skips it.
        if (list.size() > 1) {
            AppUtils.showDialog(new LanguageSelectDialog(this, country, list, new LanguageSelectListener(this)));
        }
    }

    @Override
    public void onUpdateSuccess(String avatarUrl, String nickname) {
        // An empty avatar URL launches the main screen with no interceptor. A non-empty URL
        // instead clears is_default_avatar in both the cached account JSON and the user's extras.
        if (TextUtils.isEmpty(avatarUrl)) {
            MainLauncher launcher = new MainLauncher();
            launcher.interceptor = null;
            launcher.launch(this);
        } else {
            Boolean defaultAvatar = false;
            User user = UserSession.INSTANCE.getCurrentUser();
            if (user != null) {
                // The cache is keyed by accountType and rewritten as a whole string. A null cache
                // or a JSONException leaves it unchanged, while the extras below are still
                // updated.
                JSONObject cache = UserSession.INSTANCE.readJsonCache(user.accountType);
                if (cache != null) {
                    try {
                        cache.put("is_default_avatar", defaultAvatar);
                        UserSession.INSTANCE.putString(user.accountType, cache.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            UserSession.INSTANCE.getCurrentUser().extras.putBoolean("is_default_avatar", false);
        }
        super.onUpdateSuccess(avatarUrl, nickname);
        // Stored after the base handling: true when an avatar URL came back, false when it is
        // empty. Example: avatarUrl "" stores false and finish closes the screen; a URL stores
        // true and the screen stays open, so back will ask for confirmation.
        UserSession.INSTANCE.putBoolean("not_complete_register", !TextUtils.isEmpty(avatarUrl));
        if (TextUtils.isEmpty(avatarUrl)) {
            finish();
        }
    }

    public final void loadCountry() {
        User user = UserSession.INSTANCE.getCurrentUser();
        // The country code is looked up from the user's medalsJson field, then from the saved
        // country. When both are null, location keeps its prior value but the form is still
        // re-checked.
        Country country = CountryRepository.getInstance().findByCode(user.medalsJson);
        if (country == null) {
            country = prefs.getSavedCountry();
        }
        if (country != null) {
            this.location = country.code;
        }
        submitButton.setEnabled(isFormValid());
    }

    public final void showCompleteDialog(DialogInterface.OnClickListener dialightCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive button keeps the user on the screen by dismissing; the negative button runs
        // the caller's listener.
        builder.setMessage(getString(R.string.need_complete_profile)).setPositiveButton(getString(R.string.talla_complete_continue), DismissDialogListener.INSTANCE).setNegativeButton(R.string.cancel, dialightCancel);
        AlertDialog dialog = builder.show();
        // Starts as NO_COLOR; button colors are set only when the dialog is showing and each
        // button exists.
        int iColorOf = SimpleDialog.NO_COLOR;

        if (dialog.isShowing()) {
            // -1 is DialogInterface.BUTTON_POSITIVE; the -2 below is BUTTON_NEGATIVE.
            Button bt = dialog.getButton(-1);
            if (bt != null) {
                iColorOf = SimpleDialog.colorOf(UiColors.ui_color_29cc96);
                bt.setTextColor(iColorOf);
            }

            bt = dialog.getButton(-2);
            if (bt != null) {
                iColorOf = SimpleDialog.colorOf(UiColors.ui_color_666666);
                bt.setTextColor(iColorOf);
            }

        }
    }

    public final void updateGenderAlpha() {
        // Click listeners on both images are set again on every call.
        boyView.setOnClickListener(new GenderFemaleClickListener(this));
        girlView.setOnClickListener(new GenderMaleClickListener(this));
        // With no radio checked, all alphas are left as they are; otherwise the checked side is
        // drawn at 1 and the other at 0.5.
        if (!boyRadio.isChecked() && !girlRadio.isChecked()) {
        } else {
            if (boyRadio.isChecked()) {
                boyRadio.setAlpha(1f);
                boyView.setAlpha(1f);
            } else {
                boyRadio.setAlpha(0.5f);
                boyView.setAlpha(0.5f);
            }

            if (girlRadio.isChecked()) {
                girlRadio.setAlpha(1f);
                girlView.setAlpha(1f);
            } else {
                girlRadio.setAlpha(0.5f);
                girlView.setAlpha(0.5f);
            }

        }
    }

    /**
     * Submit needs a checked gender, a non-empty trimmed nickname and a non-empty location.
     * Example: boy checked, nickname "Ann" and location null give false until a country is loaded
     * or picked.
     */
    public final boolean isFormValid() {
        boolean enable = true;
        String nickname = CommonUtils.getTrimmedText(nameEdit);
        if ((!boyRadio.isChecked() && !girlRadio.isChecked()) || TextUtils.isEmpty(nickname) || TextUtils.isEmpty(this.location)) {
            enable = false;
        }
        return enable;
    }
}
