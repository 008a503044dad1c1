/*
 * Turns system connectivity-change broadcasts into calls to the subclass's onConnectivityChanged.
 * register builds one receiver and registers it on the stored context; the receiver field then
 * also marks that registration has already happened.
 */
package app.net.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.util2.DeviceInfo;

public abstract class ConnectivityMonitor {
    public Context context;
    public BroadcastReceiver receiver;

    public ConnectivityMonitor(Context context) {
        this.context = context;
    }

    public void register() {
        // A second register call finds the receiver already set and does nothing, so the same
        // receiver is never registered twice.
        if (this.receiver == null) {
            this.receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                        ConnectivityMonitor.this.onConnectivityChanged(context, intent);
                    }
                }
            };
            this.context.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            DeviceInfo.getNetworkTypeName(this.context);
        }
    }

    public abstract void onConnectivityChanged(Context context, Intent intent);
}
