/*
 * Finishes the given activity when run, so closing it can be posted or delayed as a Runnable.
 */
package app.ui.voice;

import androidx.fragment.app.FragmentActivity;

public final class FinishActivityRunnable implements Runnable {
    public final FragmentActivity activity;

    public FinishActivityRunnable(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
    }
}
