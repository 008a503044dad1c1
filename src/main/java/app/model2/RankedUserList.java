/*
 * Wraps a member list as page data for a pager presenter.
 */
package app.model2;

import com.google.android.gms.common.util.CollectionUtils;
import com.brivotec.alaska.live.base.persenter.PagerPresenter;

import java.util.List;

public class RankedUserList implements PagerPresenter.PageData {
    public List<RankedUser> members;

    /**
     * CollectionUtils.isEmpty treats a null list as empty, so the page counts as empty before
     * members is set.
     */
    @Override
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(this.members);
    }
}
