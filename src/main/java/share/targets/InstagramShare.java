/*
 * Instagram share target that reports success for every result code.
 */
package share.targets;

import android.content.Intent;

import app.share.target.IntentShareTarget;
import app.share.target.ShareDrawables;

public class InstagramShare extends IntentShareTarget {
	public InstagramShare() {
		super("Instagram", ShareDrawables.ic_share_ins, "com.instagram.android");
	}

	@Override
	public void handleResult(int requestCode, int resultCode, Intent data) {
		callback.onSuccess(name);
		// The callback is cleared so it is reported to only once.
		callback = null;
	}
}
