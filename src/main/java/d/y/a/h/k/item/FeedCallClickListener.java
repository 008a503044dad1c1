/*
 * Handles a tap on a feed item's call button. If the feed's author is the signed-in user it does
 * nothing. Otherwise it builds an intent with the feed's user, scene, resource type and id, sends
 * it to the auto dial-out activity in the app's own package, and then logs a "click_feed_call"
 * event carrying the feed id.
 */
package d.y.a.h.k.item;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotec.network.domain.AlaskaFeed;

import app.ui.holder.ItemViewHolder;
import app.user.UserSession;
import app.analytics.events.RoomEvents;
import app.intent.builder.IntentBuilder;

import java.util.Objects;

public final class FeedCallClickListener implements View.OnClickListener {
    public final FeedViewHolder holder;
    public final AlaskaFeed feed;

    public FeedCallClickListener(FeedViewHolder feedViewHolder, AlaskaFeed alaskaFeed) {
        this.holder = feedViewHolder;
        this.feed = alaskaFeed;
    }

    @Override
    public final void onClick(View view) {
        ItemViewHolder<AlaskaFeed> itemViewHolder = this.holder;
        AlaskaFeed alaskaFeed = this.feed;
        // Throws before any work if the listener was built without a holder.
        Objects.requireNonNull(itemViewHolder);
        // Calling yourself is skipped: nothing starts and no event is logged.
        if (!UserSession.INSTANCE.isCurrentUser(alaskaFeed.user.id)) {
            IntentBuilder intentBuilder = new IntentBuilder();
            intentBuilder.putBoolean("isNeedLike", true);
            intentBuilder.putString("mScene", "feed");
            intentBuilder.putParcelable("mUser", alaskaFeed.user);
            intentBuilder.putString("mResType", "feed_video");
            intentBuilder.putString("mResId", alaskaFeed.feedId);
            Context context = itemViewHolder.getContext();
            // -1 means no result is requested. With -1 the code below takes the plain
            // startActivity branch even when the context is an Activity.
            intentBuilder.requestCode = -1;
            Intent intent = intentBuilder.buildIntent();
            int requestCode = intentBuilder.requestCode;
            // Sets the target by class name inside the context's own package, not by an implicit
            // action, so only that activity can receive the intent.
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity"));
            // a non-activity context needs a new task to start an activity
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // startActivityForResult is only available on an Activity, which is why both the
            // request code and the context type are checked.
            try {
                if (-1 != requestCode && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Tracked after the start attempt on every non-self click, whether or not the activity
            // actually opened.
            String feedId = alaskaFeed.feedId;
            Bundle bundle = new Bundle();
            bundle.putString("feed_id", feedId);
            RoomEvents.trackCallEvent("click_feed_call", bundle);
        }
    }
}
