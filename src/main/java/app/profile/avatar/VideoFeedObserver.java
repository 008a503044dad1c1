package app.profile.avatar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.user.UserSession;

import com.brivotec.network.domain.AlaskaFeed;
import com.video.live.ui.me.about.VideoShowFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the observed feed list, prefixed with an upload tile on the owner's own page.
 */
public final class VideoFeedObserver implements Observer {
    public final FragmentActivity activity;
    public final VideoShowFragment fragment;

    public VideoFeedObserver(VideoShowFragment videoShowFragment, FragmentActivity fragmentActivity) {
        this.fragment = videoShowFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoShowFragment videoShowFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        List list = (List) obj;
        int i = VideoShowFragment.requestCode;
        Intrinsics.checkNotNullParameter(videoShowFragment, "this$0");
        Intrinsics.checkNotNullParameter(fragmentActivity, "$it");
        String userId = videoShowFragment.getUserId();
        // Only the current user gets a "feed_upload_plus" entry at index 0, e.g. five feeds become
        // six items; a copy gets it, so the emitted list, which a re-attached observer gets again,
        // stays as it is.
        if (UserSession.INSTANCE.isCurrentUser(userId)) {
            AlaskaFeed alaskaFeed = new AlaskaFeed();
            alaskaFeed.feedId = "feed_upload_plus";
            list = new ArrayList(list);
            list.add(0, alaskaFeed);
        }
        Intrinsics.checkNotNullExpressionValue(list, "addUploadPlus(thatFeeds,mUserId)");
        videoShowFragment.showFeeds(list, fragmentActivity);
    }
}
