/*
 * Runnable that the connectivity watcher schedules five seconds after a network loss, to have the
 * fragment check whether its room still exists.
 */
package app.modules.videochat.chat.ui.onevone.fragment;

import com.brivotec.video.chat.ui.onevone.fragment.BaseChat1v1Fragment;

public final class RoomExistCheckTask implements Runnable {
    public final BaseChat1v1Fragment fragment;

    public RoomExistCheckTask(BaseChat1v1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.existRoom();
    }
}
