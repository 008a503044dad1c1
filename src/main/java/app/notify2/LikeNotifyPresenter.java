/*
 * Presenter for a BattleMvpView; each instance creates its own WalletRepository and shares a
 * DEFAULT_COUNT of zero.
 */
package app.notify2;

import app.live.network.WalletRepository;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.BattleMvpView;

public class LikeNotifyPresenter extends SafePresenter<BattleMvpView> {
    public static final int DEFAULT_COUNT = 0;

    public WalletRepository store = new WalletRepository();
}
