/*
 * Connectivity watcher for the chat fragment: when the network is lost, it records the join
 * duration and schedules a room existence check on the fragment's main handler.
 */
package app.modules.videochat.chat.ui.onevone.fragment;

import android.content.Context;
import android.content.Intent;

import com.brivotec.video.chat.ui.onevone.fragment.BaseChat1v1Fragment;

import app.util2.DeviceInfo;
import app.net.connectivity.ConnectivityMonitor;
import app.agora.video.ChannelCallbackProxy;

public final class NetworkChangeReceiver extends ConnectivityMonitor {
    public final BaseChat1v1Fragment fragment;

    public NetworkChangeReceiver(BaseChat1v1Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onConnectivityChanged(Context context, Intent intent) {
        // Regaining connectivity does nothing; each loss schedules its own check, so repeated
        // drops queue several checks.
        if (!DeviceInfo.isNetworkConnected(context)) {
            ChannelCallbackProxy.recordJoinDuration();
            BaseChat1v1Fragment fragment = this.fragment;
            // The check runs five seconds later on the main handler, whether or not the network
            // has come back by then.
            fragment.mMainHandler.postDelayed(new RoomExistCheckTask(fragment), 5000L);
        }
    }
}
