/*
 * Callback for the host-candidate request sent by HostListViewHolder. It shows a toast from
 * set_host_cand_failed when the result count is positive.
 */
package app.room.userlist;

import java.util.Locale;
import java.util.Objects;

import d.a.callback.Callback;
import app.chat.StringResources;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import d.a.error.RequestError;

public final class HostCandidateFailedCallback implements Callback {
    public final HostListViewHolder listener;

    public HostCandidateFailedCallback(HostListViewHolder listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        HostListViewHolder holder = this.listener;
        Integer count = (Integer) result;
        Objects.requireNonNull(holder);
        // A null, zero or negative count shows nothing, while a count of 2 is formatted into the
        // string with Locale.US. The error is not read, and a non-Integer result throws on the
        // cast.
        if (count != null && count > 0) {
            String message = String.format(Locale.US, holder.getContext().getString(StringResources.set_host_cand_failed), count);
            ChatRoomMenuHelper.showToastText(message);
        }
    }
}
