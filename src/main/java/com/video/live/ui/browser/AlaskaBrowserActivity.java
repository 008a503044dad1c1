/*
 * Browser screen, opened through the "/app/browser" route, that hosts a JS bridge fragment and
 * offers native actions to the loaded page. onCreate fills mUrl through both ARouter injection and
 * the data binder before the parent's creation runs, then registers on JsMethodBus; onDestroy
 * undoes both. addBrowserFragment closes the screen when no url arrived, otherwise it adds an
 * AlaskaBrowserFragment carrying the url. The @JsMethod handlers read their arguments with
 * getJsonString. Depending on the handler, they open screens, route deep links, share through
 * ActivityResultRouter, or return user info through the callback. onActivityResult forwards every
 * result to ActivityResultRouter.
 */
package com.video.live.ui.browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;
import com.brivotec.jsbridge.JSBrowserActivity;
import com.brivotec.user.domain.User;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;
import com.video.mini.R;

import app.parser.AppUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.launcher.BrowserLauncher;
import app.launcher.UserProfileLauncher;
import app.language.LanguageManager;
import app.link.router.LinkRouter;
import app.share.target.ActivityResultRouter;
import app.share.target.ShareContent;
import d.y.a.h.widget.EmptyCallback;
import app.user.UserSession;
import app.module.webview.bus.JsMethodBus;
import app.module.webview.bus.JsMethod;
import app.webview.jsbridge.JsCallback;

import java.io.File;
import java.net.URLDecoder;

import org.json.JSONObject;

@XPath
@Route(
        path = "/app/browser"
)
public class AlaskaBrowserActivity extends JSBrowserActivity {

    public static final int initialValue = 0;

    /**
     * Both annotations use the name "url", so either the ARouter or the XRouter binder can fill
     * this field.
     */
    @XParam(
            name = "url"
    )
    @Autowired(
            name = "url"
    )
    public String mUrl;

    @Override
    public void addBrowserFragment() {
        // A null or empty url closes the activity without adding any fragment.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }

        browserFragment = new AlaskaBrowserFragment();
        browserFragment.url = mUrl;

        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk that the transaction is not restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.js_fragment_container, browserFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both injectors run before super.onCreate, so mUrl is already set when the parent's
        // creation runs.
        ARouter.getInstance().inject(this);
        ExtraCodecRegistry codecRegistry = ExtraCodecRegistry.instance;
        Class<?> targetClass = getClass();
        if (Object.class != targetClass) {
            DataBinder.invokeBindDataMethod(this, targetClass);
        }
        super.onCreate(savedInstanceState);
        JsMethodBus.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate.
        JsMethodBus.getInstance().unregister(this);
        ExtraCodecRegistry codecRegistry = ExtraCodecRegistry.instance;
        Class<?> targetClass = getClass();
        if (Object.class != targetClass) {
            DataBinder.invokeReleaseDataMethod(this, targetClass);
        }
    }

    @JsMethod(name = "openDeepLink")
    public void openDeepLink(@Nullable JSONObject data, JsCallback callback) {
        // Missing data or a missing key gives an empty string, and the call is then ignored.
        String link = getJsonString(data, "link");
        if (TextUtils.isEmpty(link)) {
            return;
        }

        mockDeepLinkAction(link);
    }

    public final void shareToPlatform(String platform, ShareContent shareContent, JsCallback callback) {
        String targetName = "";
        // Platforms are matched ignoring case, so "FACEBOOK" picks "Facebook".
        if ("Facebook".equalsIgnoreCase(platform)) {
            targetName = "Facebook";
            // For Facebook, any attached file is dropped and only the text is shared.
            shareContent = new ShareContent(shareContent.text, null);
        } else if ("Twitter".equalsIgnoreCase(platform)) {
            targetName = "Twitter";
        } else if ("Instagram".equalsIgnoreCase(platform)) {
            targetName = "Instagram";
        } else if ("telegram".equalsIgnoreCase(platform)) {
            targetName = "telegram";
        } else {
            // Any other platform falls back to Whatsapp
            "Whatsapp".equalsIgnoreCase(platform);
            targetName = "Whatsapp";
        }

        // Only onSuccess is overridden here; in that case the page receives an empty JSON object.
        ActivityResultRouter.instance.share(targetName, this, shareContent, new EmptyCallback() {
            @Override
            public void onSuccess(String data) {
                int value = AlaskaBrowserActivity.initialValue;
                JSONObject result = new JSONObject();
                if (callback != null) {
                    callback.sendResult(result);
                }
            }
        });
    }

    @JsMethod(name = "shareApk")
    public void shareApk(JSONObject data, JsCallback callback) {
        String filePath = getJsonString(data, "filePath");
        ShareContent content = new ShareContent("", new File(filePath));
        if (!TextUtils.isEmpty("*/*")) {
            content.mimeType = "*/*";
        }

        // The APK is always shared through the Whatsapp target with a wildcard mime type; data has
        // no platform field that is read here.
        ActivityResultRouter.instance.share("Whatsapp", this, content, new EmptyCallback() {
            @Override
            public void onSuccess(String data) {
                int value = AlaskaBrowserActivity.initialValue;
                JSONObject result = new JSONObject();
                if (callback != null) {
                    callback.sendResult(result);
                }
            }
        });
    }

    @JsMethod(name = "shareText")
    public void shareText(JSONObject data, JsCallback callback) {
        String shareText = getJsonString(data, "shareText");
        String platform = getJsonString(data, "platform");
        // Text-only content; the platform string decides the target in shareToPlatform.
        ShareContent shareContent = new ShareContent(shareText, null);
        shareToPlatform(platform, shareContent, callback);
    }

    @JsMethod(name = "shareMediaText")
    public void shareImageText(JSONObject data, JsCallback callback) {
        String shareText = getJsonString(data, "shareText");
        String filePath = getJsonString(data, "filePath");
        String platform = getJsonString(data, "platform");
        ShareContent shareContent = new ShareContent(shareText, new File(filePath));
        shareToPlatform(platform, shareContent, callback);
    }

    @JsMethod(name = "getUserInfo")
    public void getUserInfo(JSONObject data, JsCallback callback) {
        // If getCurrentUser returned null, the field reads below would throw.
        User user = UserSession.INSTANCE.getCurrentUser();
        JSONObject userJson = new JSONObject();
        AppUtils.putJsonSafely(userJson, "avatar", user.avatar);
        AppUtils.putJsonSafely(userJson, "userName", user.name);
        AppUtils.putJsonSafely(userJson, "userId", user.id);
        AppUtils.putJsonSafely(userJson, "gender", user.gender);
        AppUtils.putJsonSafely(userJson, "birthday", user.birthday);
        AppUtils.putJsonSafely(userJson, "age", user.flags);
        AppUtils.putJsonSafely(userJson, "country", user.medalsJson);
        AppUtils.putJsonSafely(userJson, "lang", LanguageManager.getInstance().getCurrentLanguage());
        AppUtils.putJsonSafely(userJson, "ui_lang", LanguageManager.getInstance().getUiLanguage());
        AppUtils.putJsonSafely(userJson, "user_type", AppUtils.getUserType(user));
        AppUtils.putJsonSafely(userJson, "accountType", user.accountType);

        if (callback != null) {
            callback.sendResult(userJson);
        }
    }

    @JsMethod(name = "openWebView")
    public void openWebView(JSONObject data, JsCallback callback) {
        String url = getJsonString(data, "url");
        // A missing or empty url is ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!TextUtils.isEmpty(url)) {
            // Decoding comes before the rewrite, so percent-encoded parameters become plain text
            // that the patterns below can match.
            url = URLDecoder.decode(url);
        }

        // Only parameters already present are rewritten, and \w* stops at the first character that
        // is not a word character. For example, with current language "ar", "?lang=zh-CN&vcode=1"
        // becomes "?lang=ar-CN&vcode=1873", and "xlang=" is not matched because of \b.
        url = url.replaceAll("\\blang=\\w*", new StringBuilder("lang=").append(LanguageManager.getInstance().getCurrentLanguage()).toString())
                .replaceAll("\\bvcode=\\w*", "vcode=1873");
        BrowserLauncher launcher = new BrowserLauncher();
        launcher.interceptor = null;
        launcher.withUrl(url);
        launcher.launch(this);
    }

    @JsMethod(name = "openFamilyPage")
    public void openFamilyPage(JSONObject data, JsCallback callback) {
        // data is used without a null check; a missing or empty id opens family creation,
        // otherwise the family detail page opens for that id.
        String id = data.optString("id");
        Postcard postcard;
        if (TextUtils.isEmpty(id)) {
            postcard = ARouter.getInstance()
                    .build("/family/create");
        } else {
            Family family = new Family();
            family.familyId = id;
            postcard = ARouter.getInstance()
                    .build("/family/detail")
                    .withParcelable("mFamily", family)
                    .withString("from", "family_ranking");
        }

        postcard.navigation();
    }

    @JsMethod(name = "openProfile")
    public void openProfile(JSONObject data, JsCallback callback) {
        // A missing userId becomes an empty string, and the profile is still launched.
        String userId = getJsonString(data, "userId");
        String scene = getJsonString(data, "scene");
        UserProfileLauncher launcher = new UserProfileLauncher();
        launcher.interceptor = null;
        launcher.withUserId(userId);
        launcher.withNeedLikeWhenCall(true);
        // The scene is passed only when the page supplied one.
        if (!TextUtils.isEmpty(scene)) {
            launcher.withScene(scene);
        }

        launcher.launch(this);
    }

    /**
     * Static so that it can route a link without an activity instance.
     */
    public static void mockDeepLinkAction(String link, Bundle... args) {
        if (TextUtils.isEmpty(link)) {
            return;
        }

        Intent intent = new Intent("android.intent.action.VIEW");
        if (args != null && args.length > 0) {
            // Extras from all bundles are merged in order, so a later bundle overrides a duplicate
            // key from an earlier one.
            for (Bundle bundle : args) {
                intent.putExtras(bundle);
            }
        }

        intent.setData(Uri.parse(link));

        // The VIEW intent is handed to LinkRouter instead of being started as an activity.
        LinkRouter.getInstance().handleIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultRouter.instance.onActivityResult(requestCode, resultCode, data);
    }

    public final String getJsonString(JSONObject json, String key) {
        // A null object gives an empty string, and optString also gives an empty string for a
        // missing key.
        return json != null ? json.optString(key) : "";
    }
}
