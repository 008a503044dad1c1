/*
 * Receives the outcome of an install referrer connection. On success it reads the referrer string,
 * logs it, saves it with a true install_flag in the remote config preferences, and then closes the
 * client. On the not-supported and service-unavailable codes it only records an analytics event,
 * and any other code is ignored.
 */
package app.init;

import android.os.RemoteException;
import android.util.Log;

import app.analytics.events.CallEvents;
import app.links.RemoteConfig;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class InstallReferrerListener implements InstallReferrerStateListener {

    /**
     * Client that is queried and then closed in the OK branch.
     */
    public final InstallReferrerClient client;

    public InstallReferrerListener(ReferrerHost host, InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            // The connection is ended only on this path, whether or not the referrer could be read.
            case InstallReferrerClient.InstallReferrerResponse.OK: {
                try {
                    ReferrerDetails response = client.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    Log.e("ReferrerSetup", "install referrer client:" + referrerUrl);
                    RemoteConfig remoteConfig = RemoteConfig.getInstance();
                    remoteConfig.prefs.putString("install_referrer", referrerUrl);
                    // The flag is written after the referrer, and a RemoteException from
                    // getInstallReferrer skips both writes, so a true flag means the referrer key
                    // was written too.
                    remoteConfig.prefs.putBoolean("install_flag", true);
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    client.endConnection();
                }
                break;
            }
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                // Both failure events are tracked with no parameters.
                CallEvents.trackEvent("install_referrer_not_supported", null);
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                CallEvents.trackEvent("install_referrer_service_unavailable", null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
