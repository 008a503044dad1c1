/*
 * CountProvider that returns 0 for every item, null included.
 */
package app.home.tabs;

import app.ui.count.CountProvider;

public final class RewardItemTypeResolver implements CountProvider {
    @Override // app.ui.count.CountProvider
    public int resolveCount(Object item) {
        return 0;
    }
}
