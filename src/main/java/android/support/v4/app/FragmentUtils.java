package android.support.v4.app;

public class FragmentUtils {

	/**
	 * Placed in Fragment's package so it can assign mTag on the fragment directly.
	 */
	public static void resetTag(Fragment f, String tag) {
		f.mTag = tag;
	}
}
