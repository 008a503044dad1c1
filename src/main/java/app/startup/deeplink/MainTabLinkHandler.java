/*
 * Opens the main screen for main_page links at the tab and sub-tab given in the query, marked as
 * an inner jump. Each index falls back to 0 on its own when it is missing or not a number.
 */
package app.startup.deeplink;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.parser.ContextUtils;

import java.util.Objects;

public class MainTabLinkHandler extends DeepLinkHandler {

    @Override
    public boolean handle(Intent intent, Uri uri) {
        String tabIndex = uri.getQueryParameter("tab");
        String subTabIndex = uri.getQueryParameter("sub_tab");
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        // Stays 0 when parsing fails, because Integer.parseInt throws NumberFormatException for
        // null or text; for example "tab=2&sub_tab=x" yields 2 and 0.
        int mainIdx = 0;
        try {
            mainIdx = Integer.parseInt(tabIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        builder.putInt("mMainTabIndex", mainIdx);
        int subIdx = 0;
        try {
            // Negative or large numbers pass through unchecked.
            subIdx = Integer.parseInt(subTabIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        builder.putInt("mSubTabIndex", subIdx);
        builder.putBoolean("isInnerJump", true);
        Context context = ContextUtils.getAppContext();
        builder.requestCode = -1;
        Intent targetIntent = builder.build();
        // With requestCode left at -1 after build(), startActivity is used.
        int requestCode = builder.requestCode;
        targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.main.MainActivity"));
        // Android requires FLAG_ACTIVITY_NEW_TASK from a non-Activity context.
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
        // Always reports handled; parse failures only fall back to defaults.
        return true;
    }

    @Override
    public String[] getSchemes() {
        return actionsOf("main_page");
    }
}
