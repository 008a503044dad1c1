/*
 * Presenter for the main home view; its DEFAULT_VALUE of 0 is read by EmptyCompleteCallback, and
 * each instance creates its own GiftRepository.
 */
package app.home.tabs;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.home.MainHomeMvpView;

import app.live.network.GiftRepository;

public class MainHomePresenter extends SafePresenter<MainHomeMvpView> {
    public static final int DEFAULT_VALUE;
    public GiftRepository walletHelper = new GiftRepository();

    static {
        DEFAULT_VALUE = 0;
    }
}
