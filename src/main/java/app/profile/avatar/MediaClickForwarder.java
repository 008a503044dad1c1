/*
 * Bridges the list click interface to a two-argument function: each click casts the item to
 * PrivateMedia and passes it, together with the clicked position, to the captured function.
 */
package app.profile.avatar;

import app.callback.ClickListener;
import app.media.model.PrivateMedia;

import com.video.live.ui.me.about.PrivateMediaFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaClickForwarder implements ClickListener {
    public final Function2 handler;

    public MediaClickForwarder(Function2 function2) {
        this.handler = function2;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object obj, int pos) {
        Function2 handler = this.handler;
        PrivateMedia privateMedia = (PrivateMedia) obj;
        PrivateMediaFragment.Companion companion = PrivateMediaFragment.Companion;
        // A null function fails this check before any call is made.
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(privateMedia, pos);
    }
}
