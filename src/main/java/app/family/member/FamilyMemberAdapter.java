/*
 * Lists family members and join requests in one RecyclerView. Each User picks its layout through
 * ItemViewTypeResolver. Member rows receive the adapter's current role and item count, which they
 * use to decide whether to show the manage button and whether the last row gets a bottom margin.
 */
package app.family.member;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;

import app.family.ui.LayoutIds;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;
public final class FamilyMemberAdapter extends MultiTypeAdapter {
    /**
     * Role of the viewing user, copied into every member holder; the holder compares it with each
     * member's family role.
     */
    public int mode = 1;

    public FamilyMemberAdapter() {
        this.typeResolver = ItemViewTypeResolver.INSTANCE;
        // A user whose "family_item_view_type" extra is 1281 gets the member layout; 1282 gets the
        // request layout.
        addTypeWithLayout(1281, LayoutIds.family_item_member, FamilyMemberViewHolder.class);
        addTypeWithLayout(1282, LayoutIds.family_item_request, RequestHolder.class);
    }

    @Override
    public ItemViewHolder<User> createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewHolder<User> holder = super.createHolder(parent, viewType);
        Intrinsics.checkNotNullExpressionValue(holder, "super.onCreateViewHolder(parent, viewType)");
        // Role and count are copied when the holder is created and again on each bind.
        if (holder instanceof FamilyMemberViewHolder) {
            FamilyMemberViewHolder familyMemberViewHolder = (FamilyMemberViewHolder) holder;
            familyMemberViewHolder.currentRole = this.mode;
            familyMemberViewHolder.memberCount = getItemCount();
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Set before super.onBindViewHolder so the values are already in place when the row is
        // bound.
        if (holder instanceof FamilyMemberViewHolder) {
            FamilyMemberViewHolder familyMemberViewHolder = (FamilyMemberViewHolder) holder;
            familyMemberViewHolder.currentRole = this.mode;
            familyMemberViewHolder.memberCount = getItemCount();
        }
        super.onBindViewHolder(holder, position);
    }
}
