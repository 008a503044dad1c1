/*
 * Shared stateless callback that ignores both the error and the Boolean result, for requests that
 * need a callback where nothing should follow.
 */
package app.chat.list2;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class IgnoreBooleanCallback implements Callback<Boolean> {

    public static final IgnoreBooleanCallback INSTANCE = new IgnoreBooleanCallback();

    @Override
    public final void onComplete(RequestError error, Boolean result) {
        int defaultOffset = ChatRoomListPresenter.DEFAULT_OFFSET;
    }
}
