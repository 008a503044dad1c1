/*
 * On a click in the my-feed list, this opens FeedActivity for a feed that belongs to another user.
 * It passes the fragment's user id and the clicked feed as intent extras. The extras are first
 * collected as typed values, and each is written by the codec that ExtraCodecRegistry returns for
 * its declared type. The target activity is named by class string, and launch errors are caught
 * and printed.
 */
package video.feed.mine.listener;

import com.video.live.ui.feed.mine.MyFeedListFragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.user.UserSession;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.callback.ClickListener;
import com.brivotec.network.domain.AlaskaFeed;

import java.util.HashMap;
import java.util.Set;

public final class MyFeedItemClickListener implements ClickListener {
    public final MyFeedListFragment fragment;

    public MyFeedItemClickListener(MyFeedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object entity, int pos) {
        MyFeedListFragment myFeedListFragment = this.fragment;
        AlaskaFeed feed = (AlaskaFeed) entity;
        // Clicks on the current user's own feeds do nothing. feed.user must be non-null, or this
        // line throws.
        if (!UserSession.INSTANCE.isCurrentUser(feed.user.id)) {
            // Each key maps to an ExtraValue whose type picks the codec. Here "mUserId" is written
            // as a String and "mTopFeed" as a Parcelable.
            HashMap map = new HashMap();
            String userId = myFeedListFragment.userId;
            ExtraValue userIdExtra = new ExtraValue();
            userIdExtra.value = userId;
            userIdExtra.type = String.class;
            map.put("mUserId", userIdExtra);
            ExtraValue topFeedExtra = new ExtraValue();
            topFeedExtra.value = feed;
            topFeedExtra.type = Parcelable.class;
            map.put("mTopFeed", topFeedExtra);
            Intent intent = new Intent();
            // Each extra is written by the codec registered for its type
            if (map.size() > 0) {
                for (String key : (Set<String>) map.keySet()) {
                    ExtraValue extra = (ExtraValue) map.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        // An extra whose type has no registered codec is left out of the intent
                        // without any error.
                        if (codec != null) {
                            codec.putExtra(intent, key, extra.value);
                        }
                    }
                }
            }
            // The context is null when the fragment is not attached, and then nothing is launched.
            Context context = myFeedListFragment.getContext();
            if (context != null) {
                // The target is named by a string, so renaming that activity is not caught at
                // compile time. An unresolvable component makes startActivity throw
                // ActivityNotFoundException, which the catch below logs.
                intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.feed.FeedActivity"));
                try {
                    myFeedListFragment.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
