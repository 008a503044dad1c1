/*
 * Handles a response obtained through UserService. For a non-null JSON result it clears the stored
 * install_referrer preference and saves the server language. It then passes the error and the JSON
 * on unchanged.
 */
package app.live.network;

import app.links.RemoteConfig;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class InstallReferrerCallback implements Callback {

    public final UserService service;

    public final Callback callback;

    public InstallReferrerCallback(UserService service, Callback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError err, Object res) {
        UserService service = this.service;
        Callback callback = this.callback;
        JSONObject json = (JSONObject) res;
        // A null result leaves the install_referrer preference as it was and saves no language.
        if (json != null) {
            RemoteConfig.getInstance().prefs.putString("install_referrer", "");
            service.saveServerLang(json);
        }

        if (callback != null) {
            callback.onComplete(err, json);
        }
    }
}
