/*
 * Shows or hides a video banner image based on the shared BannerCache, and toggles it by user
 * type. bindBanner uses only the first cached banner. It loads that banner's image with Glide,
 * sets a click listener that carries the activity and page name, and logs a show event.
 */
package app.home.tabs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.brivotec.network.domain.BannerInfo;

import app.analytics.events.CallEvents;
import app.model2.BannerCache;
import app.parser.AppUtils;
import app.user.UserSession;

import com.bumptech.glide.Glide;
public class BannerBinder {

    public void bindBanner(ImageView bannerView, Activity activity, String pageName) {
        boolean shouldShow = false;
        // With a null activity nothing happens, so the view keeps its current visibility.
        if (activity != null) {
            BannerCache bannerCache = BannerCache.instance;
            if (AppUtils.isNotEmptyCollection(bannerCache.videoBanners)) {
                BannerInfo info = bannerCache.videoBanners.get(0);
                // The banner counts only when both its image URL and link URL are non-empty;
                // otherwise the view is hidden below.
                if (info != null && !TextUtils.isEmpty(info.imageUrl) && !TextUtils.isEmpty(info.linkUrl)) {
                    shouldShow = true;
                }
            }
            if (shouldShow) {
                BannerInfo banner = bannerCache.videoBanners.get(0);
                String url = banner.imageUrl;
                Context context = AppUtils.getAppContext();
                Glide.with(context).load(url).into(bannerView);
                bannerView.setOnClickListener(new BannerClickListener(banner, activity, pageName));
                // The show event is logged on every
                // successful bind.
                bannerView.setVisibility(View.VISIBLE);
                CallEvents.logShowBanner(banner.id, banner.linkUrl);
                return;
            }
            bannerView.setVisibility(View.GONE);
        }
    }

    public void applyVisibility(ImageView bannerView) {
        if (bannerView != null) {
            // Worker users get the banner hidden and everyone else gets it visible, whether or not
            // a banner is cached.
            bannerView.setVisibility(AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser()) ? View.GONE : View.VISIBLE);
        }
    }
}
