/*
 * Routes start_normal_activity links to one of several screens, chosen by their page parameter.
 * ARouter paths serve the family and room pages, and explicit intents with class-name components
 * serve profile, fans and visitors. Feature entry points serve feedback and the tools pages. An
 * unknown page does nothing, any exception raised while routing is caught and printed, and the
 * result is false in every case, including a missing page.
 */
package app.startup.deeplink;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;
import com.brivotec.user.ui.feedback.FeedbackActivity;

import app.analytics.events.RoomEvents;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.parser.ContextUtils;
import app.resource.GiftScene;
import app.resource.WalletManager;
import app.user.UserSession;
import ui.tabs.ActivityHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 统一的页面路由
 */
public class PageRouteLinkHandler extends DeepLinkHandler {


    @Override
    public boolean handle(Intent intent, Uri uri) {
        // Only page is required; titleTab, tab, data and from may be null and are passed on as
        // they are, except that the tools pages default from.
        String page = uri.getQueryParameter("page");
        String titleTab = uri.getQueryParameter("title_tab");
        String tab = uri.getQueryParameter("tab");
        String data = uri.getQueryParameter("data");
        String from = uri.getQueryParameter("from");
        // An empty or missing page is refused before the switch.
        if (TextUtils.isEmpty(page)) {
            return false;
        }

        // One catch covers every branch, so a failure such as a null current user in edit_profile
        // or a null current activity in fans only prints a stack trace.
        try {
            switch (page) {
                case "family_detail": {
                    // The family id is set on an empty Family, while the join request below passes
                    // data to the Family constructor.
                    Family family = new Family();
                    family.familyId = data;
                    // navigation() is called without a context here, but the create pages pass the
                    // current activity.
                    ARouter.getInstance().build("/family/detail").withParcelable("mFamily", family).withString("from", from).navigation();
                    break;
                }
                case "family_request_join": {
                    Family family = new Family(data);
                    ARouter.getInstance().build("/family/request").withParcelable("mFamily", family).withString("from", from).navigation();
                    break;
                }
                case "family_create":
                    ARouter.getInstance().build("/alaska/family/create").navigation(getContext());
                    break;
                case "create_room":
                    ARouter.getInstance().build("/alaska/chatroom/create").navigation(getContext());
                    break;
                case "edit_profile": {
                    Objects.requireNonNull(ExtraCodecRegistry.instance);
                    IntentBuilder builder = new IntentBuilder();
                    builder.putString("scene", "deep_link");
                    builder.putBoolean("needLikeWhenCall", true);
                    // Opens the signed-in user's own profile, unlike the profile handler, which
                    // uses the id taken from the link.
                    builder.putString("userId", UserSession.INSTANCE.getCurrentUser().id);
                    // An application context gets NEW_TASK below and, with requestCode -1, goes
                    // through startActivity.
                    Context context = ContextUtils.getAppContext();
                    builder.requestCode = -1;
                    Intent targetIntent = builder.build();
                    int requestCode = builder.requestCode;
                    targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
                    if (!(context instanceof Activity)) {
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        if (-1 != requestCode && context instanceof Activity) {
                            ((Activity) context).startActivityForResult(targetIntent, requestCode);
                        } else {
                            context.startActivity(targetIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "feedback": {
                    FeedbackActivity.start(getContext());
                    break;
                }
                case "my_tools": {
                    GiftScene scene = GiftScene.MY_TOOLS;
                    // The link's title_tab and tab are set on the scene before open receives it;
                    // the false argument is passed straight through, and from defaults to
                    // "deeplink".
                    scene.setTitleTab(titleTab);
                    scene.setTab(tab);
                    WalletManager.getInstance().settings.open(getContext(), scene, false, TextUtils.isEmpty(from) ? "deeplink" : from);
                    break;
                }
                case "expired_tools": {
                    // Same as my_tools, but with the expired scene.
                    GiftScene scene = GiftScene.EXPIRED_TOOLS;
                    scene.setTitleTab(titleTab);
                    scene.setTab(tab);
                    WalletManager.getInstance().settings.open(getContext(), scene, false, TextUtils.isEmpty(from) ? "deeplink" : from);
                    break;
                }
                case "fans": {
                    Objects.requireNonNull(ExtraCodecRegistry.instance);
                    IntentBuilder builder = new IntentBuilder();
                    // The index is fixed at 2 for this link.
                    builder.putInt("index", 2);
                    // The current activity is used here, so NEW_TASK is only added when it is not
                    // an Activity, and startActivity runs while requestCode stays -1.
                    Context context = getContext();
                    builder.requestCode = -1;
                    Intent targetIntent = builder.build();
                    int requestCode = builder.requestCode;
                    targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.follow.AlaskaFollowActivity"));
                    if (!(context instanceof Activity)) {
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        if (-1 != requestCode && context instanceof Activity) {
                            ((Activity) context).startActivityForResult(targetIntent, requestCode);
                        } else {
                            context.startActivity(targetIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "visitors": {
                    Objects.requireNonNull(ExtraCodecRegistry.instance);
                    // The map is created empty, so the loop below adds no extras and the intent
                    // carries only the component.
                    Map params = new HashMap<>();
                    Context context = getContext();
                    // This value is fixed rather than read from a builder, so whenever the current
                    // activity is an Activity, the screen starts for a result with code 20.
                    int requestCode = 20;
                    Intent targetIntent = new Intent();
                    if (params.size() > 0) {
                        for (Object current : params.keySet()) {
                            String key = (String) current;
                            ExtraValue extraValue = (ExtraValue) params.get(key);
                            if (extraValue != null) {
                                ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extraValue.type);
                                if (codec != null) {
                                    codec.put(targetIntent, key, extraValue.value);
                                }
                            }
                        }
                    }

                    targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.visitor.RecentVisitorActivity"));
                    // FLAG_ACTIVITY_NEW_TASK is required for a non-Activity context.
                    if (!(context instanceof Activity)) {
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    try {
                        // There is no -1 check here, unlike the other branches.
                        if (context instanceof Activity) {
                            ((Activity) context).startActivityForResult(targetIntent, requestCode);
                        } else {
                            context.startActivity(targetIntent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The visit event is tracked after the launch attempt, whether or not it
                    // threw, and from may be null.
                    Bundle args = new Bundle();
                    args.putString("from", from);
                    RoomEvents.trackEvent("enter_visitor_page", args);
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned after every branch, whether handled or not.
        return false;
    }

    @Override
    public String[] getSchemes() {
        return new String[]{"start_normal_activity"};
    }

    /**
     * The foreground activity from ActivityHolder, used by the ARouter create pages, feedback,
     * tools, fans and visitors.
     */
    public final Context getContext() {
        return ActivityHolder.getInstance().getCurrentActivity();
    }
}
