/*
 * Supplies the adapter's row type for a User by reading the "family_item_view_type" extra, which
 * defaults to 0 when absent; FamilyMemberAdapter registers layouts for 1281 and 1282.
 */
package app.family.member;

import com.brivotec.user.domain.User;

import app.ui.count.CountProvider;

import kotlin.jvm.internal.Intrinsics;
public final class ItemViewTypeResolver<D> implements CountProvider {
    public static final ItemViewTypeResolver INSTANCE = new ItemViewTypeResolver<>();

    @Override
    public int resolveCount(Object data) {
        User user = (User) data;
        Intrinsics.checkNotNullExpressionValue(user, "data");
        Intrinsics.checkNotNullParameter(user, "$this$itemViewType");
        return user.extras.getInt("family_item_view_type", 0);
    }
}
