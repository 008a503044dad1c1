/*
 * Same bridge as the other forwarder: each click casts the item to PrivateMedia and hands it, with
 * its list position, to the captured two-argument function.
 */
package app.profile.avatar;

import app.callback.ClickListener;
import app.media.model.PrivateMedia;

import com.video.live.ui.me.about.PrivateMediaFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaClickForwarderAlt implements ClickListener {
    public final Function2 handler;

    public MediaClickForwarderAlt(Function2 function2) {
        this.handler = function2;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object obj, int pos) {
        Function2 handler = this.handler;
        PrivateMedia privateMedia = (PrivateMedia) obj;
        PrivateMediaFragment.Companion companion = PrivateMediaFragment.Companion;
        // A null function throws here, so the handler is never invoked with a missing target.
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(privateMedia, pos);
    }
}
