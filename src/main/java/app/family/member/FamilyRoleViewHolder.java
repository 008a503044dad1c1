/*
 * Shows a member's family role as a badge with an icon and a label. bindRole maps 8 to captain, 4
 * to co-captain, 2 to admin and -10 to host. It hides the badge for any other role, such as 1 or
 * 0.
 */
package app.family.member;

import android.view.View;
import android.widget.TextView;

import com.brivotec.ui.widgets.TextDrawableView;

import app.family.ui.DrawableIds;
import app.family.ui.StringIds;
import app.ui.ids.ViewIds;

public final class FamilyRoleViewHolder {
    public final TextDrawableView roleView;

    public FamilyRoleViewHolder(View view) {
        // May be null when the layout has no role view; bindRole then does nothing.
        this.roleView = (TextDrawableView) view.findViewById(ViewIds.tv_family_role);
    }

    public final void bindRole(int role) {
        TextView textView;
        int textRes;
        if (this.roleView != null) {
            if (role == 8) {
                this.roleView.setVisibility(View.VISIBLE);
                this.roleView.setDrawableLeft(DrawableIds.family_ic_role_captain);
                textView = this.roleView;
                textRes = StringIds.family_captain;
            } else if (role == 4) {
                this.roleView.setVisibility(View.VISIBLE);
                this.roleView.setDrawableLeft(DrawableIds.family_ic_role_cocaptain);
                textView = this.roleView;
                textRes = StringIds.family_co_captain;
            } else if (role == 2) {
                this.roleView.setVisibility(View.VISIBLE);
                this.roleView.setDrawableLeft(DrawableIds.family_ic_role_admin_blue);
                textView = this.roleView;
                textRes = StringIds.family_admin;
            } else {
                TextDrawableView textDrawableView = this.roleView;
                if (role == -10) {
                    textDrawableView.setVisibility(View.VISIBLE);
                    this.roleView.setDrawableLeft(DrawableIds.ic_room_host);
                    textView = this.roleView;
                    textRes = StringIds.host;
                } else {
                    // Unrecognised roles return early, so no text is set on the hidden badge.
                    textDrawableView.setVisibility(View.GONE);
                    return;
                }
            }
            // One setText serves all four shown roles; each branch only picks the string resource.
            textView.setText(textRes);
        }
    }
}
