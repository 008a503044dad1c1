/*
 * Presenter for the main home list view; each instance creates its own GiftRepository, and
 * DEFAULT_VALUE is fixed at 0.
 */
package app.home.tabs;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.home.MainHomeMvpView;

import app.live.network.GiftRepository;

public class MainHomeListPresenter extends SafePresenter<MainHomeMvpView> {
    public static final int DEFAULT_VALUE;
    public GiftRepository giftRepository = new GiftRepository();

    static {
        DEFAULT_VALUE = 0;
    }
}
