/*
 * Maps an adapter position to the user shown there, for VisibleUserStatusLoader. The item is
 * looked up in a MultiTypeAdapter's item list, and the user of a RankedUser entry is returned.
 */
package app.home.tabs;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.adapter.MultiTypeAdapter;
import alaska.chat.VisibleUserStatusLoader;
import app.model2.RankedUser;
import com.brivotec.user.domain.User;
import com.video.live.ui.home.RewardPresenter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RewardUserResolver implements VisibleUserStatusLoader.UserProvider {
    public static final RewardUserResolver INSTANCE = new RewardUserResolver();

    public RewardUserResolver() {
    }

    @Override
    public final User getUser(RecyclerView.Adapter adapter, int position) {
        List list;
        int i2 = RewardPresenter.DEFAULT_INDEX;
        Object item = null;
        // Another adapter type, a null item list or an out-of-range position leaves item null.
        // getOrNull returns null past either end, so position 5 in a 3-item list gives null.
        MultiTypeAdapter multiTypeAdapter = adapter instanceof MultiTypeAdapter ? (MultiTypeAdapter) adapter : null;
        if (!(multiTypeAdapter == null || (list = multiTypeAdapter.items) == null)) {
            item = CollectionsKt.getOrNull(list, position);
        }
        // Items of any other type give null as well.
        RankedUser rankedUser = item instanceof RankedUser ? (RankedUser) item : null;
        if (rankedUser != null) {
            return rankedUser.user;
        }
        return null;
    }
}
