/*
 * Switches the detail screen's top bar between two looks as the AppBarLayout scrolls. Fully
 * collapsed, it gets an opaque background, the family_back_black icon and the family name, and the
 * more-actions button is hidden; at any other offset it goes transparent with the
 * family_back_white icon, hides the name and shows the button only if the user's role and status
 * allow access. It reads the activity's headerCollBinding and mFamily on every offset change.
 */
package app.family.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.brivotec.domain.Family;
import com.brivotec.family.detail.FamilyDetailActivity;

import app.family.ui.DrawableIds;
import app.family.binding.FamilyJoinBinding;
import app.family.util.FamilyViewHelper;

import kotlin.jvm.internal.Intrinsics;
public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final FamilyDetailActivity activity;

    public HeaderOffsetListener(FamilyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        // A layout with no scroll range cannot collapse, so nothing changes; this also keeps
        // offset 0 with range 0 from counting as collapsed.
        if (appBarLayout.getTotalScrollRange() <= 0) {
            return;
        }
        Math.abs(verticalOffset);
        appBarLayout.getTotalScrollRange();
        // header fully collapsed
        if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {

            // verticalOffset runs from 0 down to minus the scroll range, so with a range of 300
            // the bar counts as collapsed only at offset -300; at -299 the other branch runs.
            FamilyJoinBinding binding = activity.headerCollBinding;
            // headerCollBinding must be initialized before the first offset change; otherwise this
            // throws an UninitializedPropertyAccessException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mHeaderCollBinding");
                throw null;
            }

            // -1 is the color int for opaque white, and the 0 in the other branch is fully
            // transparent.
            binding.contentLayout.setBackgroundColor(-1);
            binding.leftIcon.setImageResource(DrawableIds.family_back_black);
            TextView messageView = binding.messageView;
            Intrinsics.checkNotNullExpressionValue(messageView, "mHeaderCollBinding.tvNavFamilyName");
            Family family = activity.mFamily;
            messageView.setText(family != null ? family.name : null);
            messageView.setVisibility(View.VISIBLE);
            ImageView rightIcon = binding.rightIcon;
            Intrinsics.checkNotNullExpressionValue(rightIcon, "mHeaderCollBinding.btnMoreAction");
            rightIcon.setVisibility(View.GONE);

        } else {

            FamilyJoinBinding binding = activity.headerCollBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mHeaderCollBinding");
                throw null;
            }

            binding.contentLayout.setBackgroundColor(0);
            binding.leftIcon.setImageResource(DrawableIds.family_back_white);
            TextView messageView = binding.messageView;
            Intrinsics.checkNotNullExpressionValue(messageView, "mHeaderCollBinding.tvNavFamilyName");
            Family family = activity.mFamily;
            messageView.setText(family != null ? family.name : null);
            messageView.setVisibility(View.GONE);

            Family family2 = activity.mFamily;
            // When mFamily is null or canAccess refuses, the button's visibility is left as it
            // was, so after a collapse it stays GONE.
            if (family2 != null && FamilyViewHelper.INSTANCE.canAccess(family2.myRole, family2.myStatus)) {
                ImageView rightIcon = binding.rightIcon;
                Intrinsics.checkNotNullExpressionValue(rightIcon, "mHeaderCollBinding.btnMoreAction");
                rightIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
