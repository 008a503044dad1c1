package app.share.target;

import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;

import share.callbacks.ShareCallback;
import share.targets.FacebookShare;
import share.targets.InstagramShare;
import share.targets.OthersShare;
import share.targets.WhatsappShare;
import share.targets.twitter.TwitterShare;

/**
 * The app's share targets by name, in the order the share panel lists them. It starts a share on
 * the named target and routes the result an activity receives back to the targets, each of which
 * answers only its own request code.
 */
public class ActivityResultRouter {

    public static final ActivityResultRouter instance = new ActivityResultRouter();

    public final LinkedHashMap<String, ShareTarget> targets = new LinkedHashMap<>();

    public ActivityResultRouter() {
        IntentShareTarget[] defaults = {new WhatsappShare(), new FacebookShare(), new InstagramShare(),
                new TwitterShare(), new OthersShare()};
        for (IntentShareTarget target : defaults) {
            targets.put(target.name, target);
        }
    }

    /**
     * An unknown name is reported to the callback as a failure.
     */
    public void share(String name, Context context, ShareContent content, ShareCallback callback) {
        ShareTarget target = targets.get(name);
        if (target == null) {
            if (callback != null) {
                callback.onFailure(name, -1, "No share target " + name);
            }
            return;
        }
        target.share(context, content, callback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ShareTarget target : targets.values()) {
            target.onActivityResult(requestCode, resultCode, data);
        }
    }
}
