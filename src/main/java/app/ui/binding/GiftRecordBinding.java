/*
 * Builds a binding for a gift record row by checking that each required child view exists under a
 * ConstraintLayout root. bind is the entry point: it looks the children up in a fixed order and
 * either returns a binding or throws naming the first absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.ViewIds;

public final class GiftRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** Same view as {@link #rootView}, under the name other callers use. */
    @NonNull
    public final ConstraintLayout rootLayout;

    public GiftRecordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView giftCountView,
            @NonNull ImageView giftIconView,
            @NonNull ImageView tookView,
            @NonNull TextView tvDuration
    ) {
        this.rootView = rootView;
        this.rootLayout = this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    // Looks up every required child view; throws naming the first one that is missing.
    @NonNull
    public static GiftRecordBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException instead of the missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id is reassigned just before each lookup, so when one returns null it still holds that
        // view's ID; for example, if gift_icon_iv is absent the message names it and took_tv and
        // tv_duration are never searched.
        int id = ViewIds.gift_count_tv;
        TextView giftCountView = rootView.findViewById(id);
        if (giftCountView != null) {
            id = ViewIds.gift_icon_iv;
            ImageView giftIconView = rootView.findViewById(id);
            if (giftIconView != null) {
                id = ViewIds.took_tv;
                ImageView tookView = rootView.findViewById(id);
                if (tookView != null) {
                    id = ViewIds.tv_duration;
                    TextView tvDuration = rootView.findViewById(id);
                    if (tvDuration != null) {
                        return new GiftRecordBinding(
                                rootLayout,
                                rootLayout,
                                giftCountView,
                                giftIconView,
                                tookView,
                                tvDuration
                        );
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
