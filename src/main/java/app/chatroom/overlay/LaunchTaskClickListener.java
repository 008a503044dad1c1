/*
 * On a tap, starts a new background thread that runs CacheRoomCoverRunnable with the presenter's
 * share helper, the current activity and the room object.
 */
package app.chatroom.overlay;

import android.view.View;

import app.chatroom.main.CacheRoomCoverRunnable;
import app.chatroom.main.ChatRoomSharePresenter;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoom;

public final class LaunchTaskClickListener implements View.OnClickListener
    {
        public final RoomHeaderPresenter presenter;

        @Override
        public final void onClick(View v)
        {
            RoomHeaderPresenter presenter = this.presenter;

            // The activity is read again below, and both it and the room are checked, so the
            // thread starts only when both exist.
            if (presenter.getChatRoomView().getShowDialogActivity() != null)
            {
                ChatRoomSharePresenter helper = presenter.helper;
                ChatRoomActivity activity = presenter.getChatRoomView().getShowDialogActivity();
                ChatRoom room = presenter.getChatRoomView().getChatRoomObj();

                if (room != null && activity != null)
                {
                    new Thread(new CacheRoomCoverRunnable(helper, activity, room)).start();
                }
            }
        }

        public LaunchTaskClickListener(RoomHeaderPresenter presenter) { this.presenter = presenter; }
    }
