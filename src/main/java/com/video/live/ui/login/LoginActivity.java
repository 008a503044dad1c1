/*
 * Login screen built on DefaultLoginActivity, offering Google and Facebook sign-in, plus SMS and
 * Twitter when those platforms are registered. onCreate first binds the mSkippable intent extra
 * and marks the window secure. initView then starts the region presenter, whose onLoadLocalInfo
 * callback sets or asks for the UI language, and wires the buttons, the phone-state permission
 * request and the linked terms text. Login results come back through onLoginFailed, which handles
 * the account-limit code, and onLoginSuccess, which opens the main screen for complete profiles
 * and tags analytics with the user id.
 */
package com.video.live.ui.login;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.Language;
import com.brivotec.user.domain.User;
import com.brivotec.user.local.LocalMvpView;
import com.brivotec.user.platform.BaseLoginPlatform;
import com.brivotec.user.ui.login.DefaultLoginActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;
import com.video.mini.R;

import app.user.BaseUserManager;
import app.user.UserSession;
import app.user.login.AccountLimitDialogBinder;
import app.user.login.AccountLimitCallback;
import app.user.login.CloseLoginListener;
import app.user.login.FacebookLoginListener;
import app.user.login.GoogleLoginListener;
import app.user.login.LanguageChangeListener;
import app.user.login.RegionProvider;
import app.language.dialog.LanguageLoadPresenter;
import app.language.dialog.LanguageSelectDialog;
import app.parser.AppUtils;
import app.login.LoginManager;
import alaska.debug.ViewClickBinder;
import app.common.ui.AlertDialogProvider;
import app.init.SessionTokenManager;
import app.launcher.MainLauncher;
import app.chat.list3.AppBootstrap;
import app.language.LanguageManager;
import d.a.l1.permission.PermissionRequester;
import app.analytics.events.CallEvents;
import app.links.UrlLauncher;
import app.statusbar.res.StatusBarIds;

import java.util.List;

@XPath
public class LoginActivity extends DefaultLoginActivity implements LocalMvpView {
    /**
     * Filled from the intent extra of the same name by LoginActivity$$DataBinder; initView uses it
     * to decide whether the skip button is shown.
     */
    @XParam
    public boolean mSkippable;

    /**
     * onLoginFailed compares incoming codes against this value to show the account-limit dialog.
     */
    public static final int ERROR_CODE_BEYOND_ACCOUNT_MUN = 81021;// 同一设备登录账号数量超过限制
    public static final int TERMS_LINK_COLOR = Color.parseColor("#7B0000");
    public ViewClickBinder debugViewHelper = new ViewClickBinder(this, false);
    /**
     * Delivers country and language data to onLoadLocalInfo once it is attached to this activity
     * in initView; it is detached in onDestroy.
     */
    public LanguageLoadPresenter presenter = new RegionProvider();

    @Override
    public void applyStatusBar() {
        // Used as a view id, not a color. It tags the dimmed status-bar view so that a later call
        // finds and reuses that view instead of adding another.
        int color = StatusBarIds.FAKE_STATUS_BAR_VIEW_ID;
        // The status bar is made transparent over the content, so each ViewGroup child of the
        // content frame is set to fit system windows and gets padding for the bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ViewGroup contentView = findViewById(android.R.id.content);
        for (int i = 0, count = contentView.getChildCount(); i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }

        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        View gView = rootView.findViewById(color);
        if (gView != null) {
            if (gView.getVisibility() == View.GONE) {
                gView.setVisibility(View.VISIBLE);
            }
            // An alpha of 112 out of 255 gives black at about 44 percent opacity.
            gView.setBackgroundColor(Color.argb(112, 0, 0, 0));
        } else {
            View statusBarView = new View(this);
            // The new strip is sized from the platform's status_bar_height dimension, so it
            // matches the real bar height.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = getResources().getDimensionPixelSize(resId);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);

            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(Color.argb(112, 0, 0, 0));
            statusBarView.setId(color);
            rootView.addView(statusBarView);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Attach must come before loadLocalInfo so that the result can reach onLoadLocalInfo on
        // this view.
        presenter.attach(this, this);
        presenter.loadLocalInfo();

        debugViewHelper.bind(findViewById(R.id.debug_view));
        // Falls back to English when no current language is stored.
        if (TextUtils.isEmpty(LanguageManager.getInstance().getCurrentLanguage())) {
            LanguageManager.getInstance().setCurrentLanguage("en");
        }

        // skipView is inherited. When present, it shows only if the launching intent set
        // mSkippable, and a tap closes the login through CloseLoginListener.
        if (skipView != null) {
            skipView.setVisibility(mSkippable ? View.VISIBLE : View.GONE);
            skipView.setOnClickListener(new CloseLoginListener(this));
        }

        findViewById(R.id.google_sign_in_layout).setOnClickListener(new GoogleLoginListener(this));
        findViewById(R.id.fb_sign_in_layout).setOnClickListener(new FacebookLoginListener(this));

        // Asks for READ_PHONE_STATE during view setup; AccountLimitCallback receives the outcome.
        PermissionRequester readStatePermission = new PermissionRequester(new String[]{Manifest.permission.READ_PHONE_STATE});
        readStatePermission.requestPermissions(this, AccountLimitCallback.INSTANCE);

        TextView termsPolicyText = this.findViewById(R.id.tv_terms_policy);
        String termsPoliceTips = this.getString(R.string.policy_tips);
        // The policy_tips string marks the two link texts with angle brackets. For "Read <Terms>
        // and <Policy>", termsStart is 6, termsEnd 11, policyStart 18 and policyEnd 24. Each
        // bracket is swapped for a single space, so the length is unchanged and these indexes
        // still frame "Terms" and "Policy" in the displayed text. A string without brackets is
        // shown as plain text.
        if (!TextUtils.isEmpty(termsPoliceTips) && termsPoliceTips.contains("<") && termsPoliceTips.contains(">")) {
            int termsStart = termsPoliceTips.indexOf("<") + 1;
            int termsEnd = termsPoliceTips.indexOf(">");
            int policyStart = termsPoliceTips.lastIndexOf("<") + 1;
            int policyEnd = termsPoliceTips.lastIndexOf(">");
            String termsPoliceText = termsPoliceTips.replace("<", " ").replace(">", " ");
            SpannableStringBuilder builder = new SpannableStringBuilder(termsPoliceText);
            UrlSpan clickableSpan = new UrlSpan("https://service.example/legal/terms.html");
            builder.setSpan(clickableSpan, termsStart, termsEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(TERMS_LINK_COLOR), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickableSpan = new UrlSpan("https://service.example/legal/policy.html");
            builder.setSpan(clickableSpan, policyStart, policyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(TERMS_LINK_COLOR), policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what lets the UrlSpan clicks fire; the transparent highlight
            // color hides the press highlight on tapped links.
            termsPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
            termsPolicyText.setText(builder);
            termsPolicyText.setHighlightColor(Color.TRANSPARENT);
        } else {
            termsPolicyText.setText(termsPoliceTips);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Intent extras are bound before super.onCreate, so mSkippable is already set for any
        // setup the base class runs there.
        Class<?> clazz = getClass();
        if (Object.class != clazz) {
            DataBinder.invokeBindDataMethod(this, clazz);
        }
        // FLAG_SECURE keeps the login window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Releases the bound data, then runs the base teardown, and only then detaches the
        // presenter.
        Class<?> clazz = getClass();
        if (Object.class != clazz) {
            DataBinder.invokeReleaseDataMethod(this, clazz);
        }
        super.onDestroy();
        this.presenter.detach();
    }

    @Override
    public void onLoadLocalInfo(@NonNull Country country, @NonNull List<Language> languages, boolean fromRemote) {
        // When exactly one language is offered, it is applied directly. languageChanged is
        // computed before the new language is stored: with stored "en" and offered "ar" it is
        // true. The name is stored only if it is non-empty. An empty list changes nothing.
        if (languages.size() == 1) {
            Language language = languages.get(0);
            String languageCode = language.name;
            boolean languageChanged = !LanguageManager.getInstance().getUiLanguage().equalsIgnoreCase(language.name);
            if (!TextUtils.isEmpty(languageCode)) {
                LanguageManager.getInstance().setUiLanguage(languageCode);
            }
            // Recreates the screen only when the stored UI language differed from the offered
            // one before it was stored.
            if (languageChanged) {
                this.recreate();
            }
        } else if (languages.size() > 1) {
            // With several languages, the user picks one in a dialog that passes the choice to
            // LanguageChangeListener.
            LanguageChangeListener listener = new LanguageChangeListener(this);
            AppUtils.showDialog(new LanguageSelectDialog(this, country, languages, listener));
        }
    }

    @Override
    public void onLoginFailed(int code) {
        super.onLoginFailed(code);
        // The base handling runs first. Only the per-device account-limit code adds the
        // explanatory dialog and the analytics event.
        if (ERROR_CODE_BEYOND_ACCOUNT_MUN == code) {
            new AlertDialogProvider(getLayoutInflater()).showDefault(this, AccountLimitDialogBinder.INSTANCE);
            CallEvents.trackEvent("show_no_more_register_dialog", null);
        }
    }

    @Override
    public void onLoginSuccess(User user) {
        // Only users whose profile LoginManager considers complete are sent on to the main screen
        // here, with no launch interceptor. Every user then reaches the push-token rebind and the
        // base onLoginSuccess.
        if (!LoginManager.instance.isProfileIncomplete(user)) {
            MainLauncher launcher = new MainLauncher();
            launcher.interceptor = null;
            launcher.launch(this);
        }
        SessionTokenManager.getInstance().rebindPushToken();
        super.onLoginSuccess(user);
        AppBootstrap.initialize(this.getApplication());

        // Both Firebase Analytics and Crashlytics are tagged with the id of UserSession's current
        // user, read after the base login handling has run.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        BaseUserManager session = UserSession.INSTANCE;
        instance.setUserId(session.getCurrentUser().id);

        FirebaseCrashlytics.getInstance().setUserId(session.getCurrentUser().id);
    }

    @Override
    public void addPlatformButtons() {
        // 支持自定义登陆方式, 如: 短信
        ViewGroup platformGroup = findViewById(R.id.login_platform_layout);
        // Extra platform buttons are appended to the platform layout, SMS before Twitter, each
        // only when LoginManager has that platform registered.
        LoginManager loginManager = LoginManager.instance;
        BaseLoginPlatform smsPlatform = loginManager.findPlatform("sms");
        View smsPlatformView;
        if (smsPlatform != null) {
            smsPlatformView = this.createPlatformButton(platformGroup, smsPlatform);
            platformGroup.addView(smsPlatformView);
        }

        BaseLoginPlatform twitterPlatform = loginManager.findPlatform("twitter");
        if (twitterPlatform != null) {
            View view = this.createPlatformButton(platformGroup, twitterPlatform);
            platformGroup.addView(view);
        }
    }

    /**
     * True when the user is online, visible, or has no gender set; any one of these is enough.
     */
    public static boolean needCompleteProfile(User user) {
        return user.online || user.visible || TextUtils.isEmpty(user.gender);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_login;
    }

    @Override
    public void showLoading() {
        // Drops the inherited progressDialog reference before the base showLoading runs, so that
        // call starts without the earlier dialog object.
        progressDialog = null;
        super.showLoading();
    }

    /**
     * Clickable text span that opens its url through UrlLauncher in this activity; an empty url
     * makes clicks do nothing.
     */
    public class UrlSpan extends ClickableSpan {
        public String url = "";


        public UrlSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            if (!TextUtils.isEmpty(this.url)) {
                LoginActivity activity = LoginActivity.this;
                String url = this.url;
                UrlLauncher.getInstance().openUrl(url, activity);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.GRAY);
            ds.setUnderlineText(true);
        }
    }
}
