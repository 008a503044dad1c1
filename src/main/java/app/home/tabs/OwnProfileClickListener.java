/*
 * Click handler that opens the top-rank activity URL in the captured activity. The URL is looked
 * up from TopRankConfig on each click, not at construction.
 */
package app.home.tabs;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import alaska.config.TopRankConfig;
import app.links.UrlLauncher;

public final class OwnProfileClickListener implements View.OnClickListener {

    public final FragmentActivity activity;

    public OwnProfileClickListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        UrlLauncher.getInstance().openUrl(TopRankConfig.getInstance().getActivityUrl(), this.activity);
    }
}
