package android.support.v4.app;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

public class FragmentUtils {

	/**
	 * Assigns mTag on the fragment directly. mTag is package-private in androidx.fragment.app.Fragment,
	 * which this class cannot sit beside, so the field is written through reflection.
	 */
	public static void resetTag(Fragment f, String tag) {
		try {
			Field field = Fragment.class.getDeclaredField("mTag");
			field.setAccessible(true);
			field.set(f, tag);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assigns one of DialogFragment's own show/dismiss flags (mDismissed, mShownByMe, ...), which
	 * are private to androidx.fragment.app.DialogFragment, through reflection.
	 */
	public static void setDialogField(DialogFragment f, String name, Object value) {
		try {
			Field field = DialogFragment.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(f, value);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
