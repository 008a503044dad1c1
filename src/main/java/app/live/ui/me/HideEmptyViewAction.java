/*
 * Hides the profile page's list placeholder by setting it to GONE, so the placeholder takes no
 * layout space. ShowEmptyViewAction makes the same view visible again.
 */
package app.live.ui.me;

import android.view.View;

import com.video.live.ui.me.AboutMeActivity;
import com.video.mini.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideEmptyViewAction implements Function0<Unit> {
    public final AboutMeActivity activity;

    public HideEmptyViewAction(AboutMeActivity aboutMeActivity) {
        this.activity = aboutMeActivity;
    }

    @Override
    public final Unit invoke() {
        // The empty view is the list placeholder of the profile page.
        View emptyView = this.activity.findViewById(R.id.loading_list_place_holder);
        // If the layout has no view with this id, findViewById returns null and this call throws.
        emptyView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
