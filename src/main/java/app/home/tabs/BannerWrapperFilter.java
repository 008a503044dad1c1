package app.home.tabs;

import com.brivotec.network.domain.BannerWrapper;
import com.brivotec.user.domain.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches list items that are BannerWrapper instances (the banner rows among the rooms); null never matches, since instanceof is false
 * for null.
 */
public final class BannerWrapperFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final BannerWrapperFilter INSTANCE = new BannerWrapperFilter();

    public BannerWrapperFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object item) {
        return item instanceof BannerWrapper;
    }
}
