/*
 * Click listener that opens the family detail route through ARouter, passing the captured family
 * as the "mFamily" parcelable and a "from" marker naming the profile's family section.
 */
package app.live.ui.me;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;

import java.util.Objects;

public final class FamilyDetailClick implements View.OnClickListener {
    public final Family family;
    public final UserViewHolder owner;

    public FamilyDetailClick(UserViewHolder owner, Family family) {
        this.owner = owner;
        this.family = family;
    }

    @Override
    public final void onClick(View view) {
        UserViewHolder owner = this.owner;
        Family family = this.family;
        // A null owner throws here before any navigation; the owner's item view supplies the
        // context used to navigate.
        Objects.requireNonNull(owner);
        ARouter.getInstance().build("/family/detail").withParcelable("mFamily", family).withString("from", "profile_my_family").navigation(owner.userView.view.getContext());
    }
}
