/*
 * Shared resolver for feed list items that returns 1 for the "feed_upload_plus" placeholder and 0
 * for every real feed; a null feed fails the not-null check before its id is read.
 */
package app.profile.avatar;

import app.ui.count.CountProvider;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.live.ui.me.about.VideoShowFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedTypeResolver implements CountProvider {
    public static final FeedTypeResolver INSTANCE = new FeedTypeResolver();

    @Override // app.ui.count.CountProvider
    public final int resolveCount(Object obj) {
        AlaskaFeed alaskaFeed = (AlaskaFeed) obj;
        int i = VideoShowFragment.requestCode;
        Intrinsics.checkNotNullParameter(alaskaFeed, "feed");
        return Intrinsics.areEqual("feed_upload_plus", alaskaFeed.feedId) ? 1 : 0;
    }
}
