package app.home.tabs;

import com.brivotec.network.domain.BannerWrapper;
import com.brivotec.user.domain.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches users that are BannerWrapper instances; null never matches, since instanceof is false
 * for null.
 */
public final class BannerWrapperFilter extends Lambda implements Function1<User, Boolean> {
    public static final BannerWrapperFilter INSTANCE = new BannerWrapperFilter();

    public BannerWrapperFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(User user) {
        return user instanceof BannerWrapper;
    }
}
