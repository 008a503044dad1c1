/*
 * Loads banner data for a view and wires up banner pagers. fetchBanner either starts a network
 * request, whose BannerFetchCallback delivers the result later, or at once hands the view the
 * shared BannerCache. The static helpers build indicator settings, attach a BannerPagerAdapter as
 * both adapter and page listener, and size a banner from its aspect ratio and the screen width.
 */
package app.banner.presenter;

import d.a.net.parse.JsonObjectParser;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brivotec.network.domain.BannerInfo;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.banner.BannerMvpView;
import com.video.mini.R;

import app.api.BlueApi;
import app.banner.pager.BannerPagerAdapter;
import app.banner.pager.IndicatorConfig;
import app.banner.pager.ItemProvider;
import app.live.network.GiftRepository;
import app.model2.BannerCache;
import d.a.net.ApiProvider;
import app.parser.AppUtils;
import app.parser.BannerParser;
import app.util2.DeviceInfo;

public class BannerPresenter extends SafePresenter<BannerMvpView> {

    public static final int DEFAULT_VALUE = 0;
    public GiftRepository dataSource = new GiftRepository();
    /**
     * Static, so all presenter instances share one reload throttle.
     */
    public static long lastLoadTime;
    /**
     * Set while a request is in flight; BannerFetchCallback clears it.
     */
    public boolean loading;

    public static IndicatorConfig createIndicatorConfig(LinearLayout container) {
        IndicatorConfig config = new IndicatorConfig(container);
        config.width = 6;
        config.height = 6;
        config.selectedRes = R.drawable.vip_top_cursor_selected;
        config.unselectedRes = R.drawable.vip_top_cursor_unselected;
        return config;
    }

    public static void setupPager(ViewPager viewPager, ItemProvider<BannerInfo> itemProvider, IndicatorConfig indicatorConfig) {
        BannerPagerAdapter adapter = new BannerPagerAdapter(itemProvider, indicatorConfig);
        // Clearing earlier listeners stops a previous adapter from updating its own dots when this
        // pager changes page.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(adapter);
        viewPager.setAdapter(adapter);
    }

    public void fetchBanner(String placement) {
        // A call made during a request returns without delivering anything to the view.
        if (loading) {
            return;
        }
        long timeNow = System.currentTimeMillis();
        long timeInterval = timeNow - lastLoadTime;
        // The timestamp is updated even when the cache is served, so calls less than five minutes
        // apart keep delaying the next reload.
        lastLoadTime = timeNow;
        // reload from the server at most once every five minutes
        if (timeInterval > 300_000) {
            loading = true;
            ApiProvider provider = this.dataSource;
            BannerFetchCallback callback = new BannerFetchCallback(this, placement);
            ((BlueApi) provider.getService()).loadBanners().enqueue(new JsonObjectParser<>(callback, new BannerParser()));
        } else {
            getMvpView().onFetchBannerInfo(placement, BannerCache.instance);
        }
    }

    public static int getAspectWidth(BannerInfo banner) {
        if (banner == null || banner.width == 0 || banner.height == 0) {
            // Without a usable size, a default 328:82 ratio (4:1) is used.
            return 328;
        }
        return banner.width;
    }

    public static int getAspectHeight(BannerInfo banner) {
        if (banner == null || banner.width == 0 || banner.height == 0) {
            return 82;
        }
        return banner.height;
    }

    public static int computeBannerHeight(BannerInfo banner) {
        int radioWidth = getAspectWidth(banner);
        int radioHeight = getAspectHeight(banner);
        // minus padding
        int padding = AppUtils.getAppContext().getResources().getDimensionPixelSize(R.dimen.home_banner_margin) * 2;
        // For example, a 1080 px screen with 24 px margins (48 in total) and the default ratio
        // gives (1080 - 48) * 82 / 328 = 258 px; multiplying before the integer division keeps
        // precision.
        return (DeviceInfo.getScreenWidth() - padding) * radioHeight / radioWidth;
    }
}
