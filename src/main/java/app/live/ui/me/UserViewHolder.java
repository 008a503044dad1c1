/*
 * Plain holder for the views of a profile card item. Its fields start null until whoever builds
 * the item fills them.
 */
package app.live.ui.me;

import android.view.View;
import android.widget.TextView;

import app.ui.binding3.ProfileCardBinding;

import app.family.member.FamilyRoleViewHolder;

public class UserViewHolder {
    public View emptyView;
    public FamilyRoleViewHolder scoreView;
    public TextView titleView;
    public ProfileCardBinding userView;
}
