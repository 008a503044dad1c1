package app.intent.builder;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Starts the activity named by its class name from a fragment, with the intent an IntentBuilder
 * built: for a result (delivered to the fragment) when requestCode is 0 or more, otherwise as a
 * plain start. Nothing starts while the fragment is not attached.
 */
public class FragmentLauncher {
    public final Fragment fragment;
    public final Intent intent;
    public final int requestCode;
    public Bundle options;

    public FragmentLauncher(Fragment fragment, Intent intent, int requestCode) {
        this.fragment = fragment;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public void start(String className) {
        if (fragment == null || intent == null || fragment.getContext() == null) {
            return;
        }
        intent.setClassName(fragment.getContext(), className);
        if (requestCode >= 0) {
            fragment.startActivityForResult(intent, requestCode, options);
        } else {
            fragment.startActivity(intent, options);
        }
    }
}
