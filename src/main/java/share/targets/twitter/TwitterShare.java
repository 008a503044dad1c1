/*
 * Twitter share target that adds only its name, icon and package to the IntentShareTarget
 * defaults.
 */
package share.targets.twitter;

import app.share.target.IntentShareTarget;
import app.share.target.ShareDrawables;

public class TwitterShare extends IntentShareTarget {
	public TwitterShare() {
		super("Twitter", ShareDrawables.ic_share_tw, "com.twitter.android");
	}
}
