/*
 * Finds the VIP badge image inside a given root view, attaches the shared ClickHandler to it, and
 * shows or hides it by badge URL, loading the image through Glide with the application context.
 */
package app;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.parser.AppUtils;
import app.social.ViewIds;

public class VipBadgeHolder {
    public ImageView badgeView;

    public VipBadgeHolder(View rootView) {
        // With a null root or no badge child, badgeView stays null and showBadge returns at once.
        if (rootView == null) {
            return;
        }
        badgeView = rootView.findViewById(ViewIds.vip_badge_iv);
        if (badgeView != null) {
            badgeView.setOnClickListener(ClickHandler.INSTANCE);
        }
    }

    public void showBadge(String badgeUrl) {
        if (badgeView == null) {
            return;
        }
        // A null or empty URL hides the badge with GONE, so it takes no layout space.
        if (!TextUtils.isEmpty(badgeUrl)) {
            badgeView.setVisibility(View.VISIBLE);
            Glide.with(AppUtils.getAppContext()).load(badgeUrl).into(badgeView);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

}
