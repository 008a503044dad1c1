/*
 * Passes game tabs to the attached view so it can build its tab bar, and skips the call when
 * AppUtils reports the list as empty.
 */
package app.store.gametab;

import com.brivotec.store.domain.GameTabItem;
import com.brivotec.store.goods.store.presenter.GameTabsView;
import com.simple.mvp.SafePresenter;

import app.parser.AppUtils;

import java.util.List;

public class GameTabsPresenter extends SafePresenter<GameTabsView> {

    public final void showGameTabs(List<GameTabItem> gameTabItem) {
        if (!AppUtils.isEmptyCollection(gameTabItem)) {
            getView().buildGameTabBar(gameTabItem);
        }
    }

}
