/*
 * Shared, stateless click listener that opens a fixed web page through UrlLauncher, using the
 * clicked view's context.
 */
package app.live.ui.me;

import android.view.View;

import app.links.UrlLauncher;

public final class FamilyRankClick implements View.OnClickListener {
    public static final FamilyRankClick INSTANCE = new FamilyRankClick();

    @Override
    public final void onClick(View view) {
        UrlLauncher.getInstance().openUrl("http://a.app.example/activity4/alaska_family_rank/index.html", view.getContext());
    }
}
