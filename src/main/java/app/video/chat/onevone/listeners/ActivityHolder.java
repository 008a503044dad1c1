/*
 * Holds a final reference to a VideoChat1v1Activity, set once by the constructor; it has no
 * behavior.
 */
package app.video.chat.onevone.listeners;

import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity;

public final class ActivityHolder {
    public final VideoChat1v1Activity activity;
    public ActivityHolder(VideoChat1v1Activity activity) {
        this.activity = activity;
    }
}
