/*
 * Facebook share target that gives IntentShareTarget its name, icon and package, and maps the
 * returned result code to the share callback.
 */
package share.targets;

import android.content.Intent;

import app.share.target.IntentShareTarget;
import app.share.target.ShareDrawables;

public class FacebookShare extends IntentShareTarget {
	public FacebookShare() {
		super("Facebook", ShareDrawables.ic_share_fb, "com.facebook.katana");
	}

	@Override
	public void handleResult(int requestCode, int resultCode, Intent data) {
		// a result code of 0 is treated as a successful share
		if (resultCode == 0) {
			callback.onSuccess(name);
		} else {
			callback.onFailure(name, resultCode, "");
		}
		// The callback is cleared after one report, so each share reports only once.
		callback = null;
	}
}
