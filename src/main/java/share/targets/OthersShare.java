/*
 * Generic share target with no icon or package in its constructor; getIconRes supplies the "more"
 * icon instead.
 */
package share.targets;

import app.share.target.IntentShareTarget;
import app.share.target.ShareDrawables;

public class OthersShare extends IntentShareTarget {
	public OthersShare() {
		super("Others", 0, null);
	}

	@Override
	public int getIconRes() {
		return ShareDrawables.ic_share_more;
	}
}
