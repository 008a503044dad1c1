/*
 * Handles a click on an album item's delete icon by passing that item's media to the holder's
 * delete listener.
 */
package app.profile.avatar;

import android.view.View;

import com.brivotec.user.UserMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaDeleteClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final UserMedia media;
    public final MediaItemHolder holder;

    public MediaDeleteClickListener(UserMedia media, MediaItemHolder holder) {
        super(1);
        this.media = media;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View it) {
        UserMedia item = this.media;
        if (item != null) {
            // The listener is read from the holder at click time, so one assigned after binding
            // still applies. Null media or a null listener makes the click do nothing.
            Function1<? super UserMedia, Unit> deleteListener = this.holder.deleteListener;
            if (deleteListener != null) {
                deleteListener.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
