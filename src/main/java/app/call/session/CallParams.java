/*
 * Immutable bundle of what a media engine needs for one call: the owning session, the room id, the
 * user, and the local and remote video containers. CallSession.start builds one and assigns it to
 * the engine's roomInfo before init.
 */
package app.call.session;

import android.view.ViewGroup;

import com.brivotec.user.domain.User;

public final class CallParams {
    public final CallSession session;
    public final String roomId;
    public final User user;
    public final ViewGroup localView;
    public final ViewGroup remoteView;

    public CallParams(CallSession session, String roomId, User user,
                      ViewGroup localView, ViewGroup remoteView) {

        this.session = session;
        this.roomId = roomId;
        this.user = user;
        this.localView = localView;
        this.remoteView = remoteView;
    }
}
