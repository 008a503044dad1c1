/*
 * Prepares a room cover image for sharing and then hands off to ShareRunnable on the presenter's
 * handler. The target file sits in the activity's cache directory and is named from the
 * presenter's key generator applied to room.title, plus ".jpg". If that file is absent, Glide's
 * cache is queried for room.title, and any hit is copied there.
 */
package app.chatroom.main;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoom;

import app.parser.AppUtils;
import com.bumptech.glide.Glide;

import java.io.File;

public final class CacheRoomCoverRunnable implements Runnable {
    public final ChatRoomSharePresenter presenter;
    public final ChatRoomActivity activity;
    public final ChatRoom room;

    @Override
    public final void run() {
        ChatRoomSharePresenter presenter = this.presenter;
        ChatRoomActivity activity = this.activity;
        ChatRoom room = this.room;
        File file = new File(activity.getCacheDir(), presenter.inviteModel.generate(room.title) + ".jpg");
        if (!file.exists()) {
            // Only the image cache is read (this runs on its own thread); nothing is downloaded.
            File cached;
            try {
                cached = Glide.with(activity.getApplicationContext()).asFile().load(room.title)
                        .onlyRetrieveFromCache(true).submit().get();
            } catch (Exception e) {
                // A cache miss and a failed lookup both end as null, so no copy is made.
                cached = null;
            }
            if (cached != null && cached.exists()) {
                AppUtils.copyFileSilently(cached, file);
            }
        }
        // This is posted in every case, so ShareRunnable may receive a file that does not exist
        // when no cached image was found.
        presenter.handler.post(new ShareRunnable(presenter, activity, room, file));
    }

    public CacheRoomCoverRunnable(ChatRoomSharePresenter presenter, ChatRoomActivity chatRoomActivity, ChatRoom chatRoom) {
        this.presenter = presenter;
        this.activity = chatRoomActivity;
        this.room = chatRoom;
    }
}
