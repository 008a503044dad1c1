/*
 * Asks the call activity's bottom panel fragment to fetch topics. ActivityCountdownTimer posts
 * this at second 5. The fragment is found by the tag "VideoChatBottomPanel", and nothing happens
 * when none is found or it has another type. The activity is held strongly until the runnable
 * runs.
 */
package app.call.ui;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivotec.video.chat.ui.onevone.VideoChatBottomPanelFragment;

import java.util.Objects;

public final class FetchTopicsRunnable implements Runnable {
    public final ActivityCountdownTimer owner;
    public final AppCompatActivity activity;

    @Override
    public final void run() {
        ActivityCountdownTimer owner = this.owner;
        FragmentActivity fragmentActivity = this.activity;
        Objects.requireNonNull(owner);
        Fragment fragment = null;
        if (fragmentActivity != null && !TextUtils.isEmpty("VideoChatBottomPanel")) {
            fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("VideoChatBottomPanel");
        }

        if (fragment instanceof VideoChatBottomPanelFragment) {
            ((VideoChatBottomPanelFragment) fragment).fetchTopics(true);
        }
    }

    public FetchTopicsRunnable(ActivityCountdownTimer owner, AppCompatActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
