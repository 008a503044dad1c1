/*
 * Handles a tap on a banner by opening the banner's link URL in the captured activity and then
 * recording two analytics calls for the same click.
 */
package app.home.tabs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.analytics.events.CallEvents;
import app.links.UrlLauncher;
import com.brivotec.network.domain.BannerInfo;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerInfo banner;
    public final Activity activity;
    public final String pageName;

    public BannerClickListener(BannerInfo bannerInfo, Activity activity, String pageName) {
        this.banner = bannerInfo;
        this.activity = activity;
        this.pageName = pageName;
    }

    @Override
    public final void onClick(View view) {
        BannerInfo bannerInfo = this.banner;
        Activity activity = this.activity;
        String pageName = this.pageName;

        UrlLauncher.getInstance().openUrl(bannerInfo.linkUrl, activity);

        Bundle bundle = new Bundle();
        // The page name is the only parameter sent with click_rank_entrance, so one event name
        // covers banners on different pages.
        bundle.putString("page", pageName);
        CallEvents.trackEvent("click_rank_entrance", bundle);

        // The banner click log gets both the id and the URL.
        CallEvents.logClickBanner(bannerInfo.id, bannerInfo.linkUrl);
    }
}
