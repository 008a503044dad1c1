/*
 * Binds one family member row: avatar, level badge, position number, name, family experience, role
 * badge and a more-action button. The constructor looks up every required child view and builds
 * the binding, failing at once when one is missing. attachItem fills the row from a User. It uses
 * currentRole and memberCount, which FamilyMemberAdapter sets before binding, to decide whether
 * the viewer may manage this member and whether the last row gets extra bottom space. Taps on the
 * more-action button become MemberEvents posted on the EventBus.
 */
package app.family.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;

import app.family.binding.FamilyItemMemberBinding;
import app.family.binding.TextDrawablePairBinding;
import app.family.ui.AppSingletons;
import app.family.ui.DrawableIds;
import app.family.ui.FamilyPageActions;
import app.ui.ids.ViewIds;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.user.UserSession;

import common.ext.RoomUtils;

import java.util.Arrays;
import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import kotlin.jvm.internal.Intrinsics;
public class FamilyMemberViewHolder extends ItemViewHolder<User> {
    /**
     * Family role of the viewing user; it stays 1 until the adapter copies its mode in.
     */
    public int currentRole = 1;
    public final FamilyItemMemberBinding binding;
    /**
     * Number of rows in the adapter; -1 until set, which turns off the last-row margin logic.
     */
    public int memberCount = -1;
    public final FamilyRoleViewHolder roleHolder;

    public FamilyMemberViewHolder(View view) {
        super(view);
        // id is updated before each lookup, so if a lookup returns null the failure message below
        // names the view that was missing.
        int id = ViewIds.btn_more_action;
        ImageView btnMoreAction = (ImageView) view.findViewById(id);
        if (btnMoreAction != null) {
            id = ViewIds.fl_name_layout;
            FrameLayout flNameLayout = (FrameLayout) view.findViewById(id);
            if (flNameLayout != null) {
                id = ViewIds.iv_user_avatar;
                CircleImageView ivUserAvatar = (CircleImageView) view.findViewById(id);
                if (ivUserAvatar != null) {
                    id = ViewIds.tv_family_role;
                    View roleView = view.findViewById(id);
                    if (roleView != null) {
                        TextDrawableView roleTextView = (TextDrawableView) roleView;
                        // The same role view fills both slots of the pair binding.
                        TextDrawablePairBinding roleBinding = new TextDrawablePairBinding(roleTextView, roleTextView);
                        id = ViewIds.tv_user_exp;
                        TextDrawableView tvUserExp = (TextDrawableView) view.findViewById(id);
                        if (tvUserExp != null) {
                            id = ViewIds.tv_user_level;
                            TextView tvUserLevel = (TextView) view.findViewById(id);
                            if (tvUserLevel != null) {
                                id = ViewIds.tv_user_name;
                                TextDrawableView tvUserName = (TextDrawableView) view.findViewById(id);
                                if (tvUserName != null) {
                                    id = ViewIds.tv_user_no;
                                    TextView tvUserNo = (TextView) view.findViewById(id);
                                    if (tvUserNo != null) {
                                        id = ViewIds.view_badge_holder;
                                        View viewBadgeHolder = view.findViewById(id);
                                        if (viewBadgeHolder != null) {
                                            id = ViewIds.vip_badge_iv;
                                            View vipBadgeIv = view.findViewById(id);
                                            if (vipBadgeIv != null) {
                                                FamilyItemMemberBinding bind = new FamilyItemMemberBinding((ConstraintLayout) view, btnMoreAction, flNameLayout,
                                                        ivUserAvatar, roleBinding, tvUserExp, tvUserLevel, tvUserName, tvUserNo, viewBadgeHolder, vipBadgeIv);
                                                Intrinsics.checkNotNullExpressionValue(bind, "FamilyItemMemberBinding.bind(itemView!!)");
                                                this.binding = bind;
                                                // roleHolder looks up the role view again by the
                                                // same id and owns the role badge's icon, text and
                                                // visibility.
                                                this.roleHolder = new FamilyRoleViewHolder(view);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that view's id. For
        // example, a layout without the level text yields the resource name of tv_user_level.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(User user, int position) {
        // The superclass binding runs first; a null user then leaves the row's views untouched.
        super.attachItem(user, position);
        if (user != null) {
            FamilyItemMemberBinding binding = this.binding;
            TextView tvUserLevel = binding.tvUserLevel;
            Intrinsics.checkNotNullExpressionValue(tvUserLevel, "tvUserLevel");
            // The level text shows the user's authority value, and the same value selects the
            // level background drawable.
            tvUserLevel.setText("LV." + user.authority);
            binding.tvUserLevel.setBackgroundResource(AppUtils.getLevelIcon(user.authority));
            // The male icon serves as both placeholder and error image, so a missing or failing
            // avatar URL still shows an icon.
            BaseRequestOptions request = Glide.with(getContext()).load(user.avatar);
            int placeholderRes = DrawableIds.icon_male;
            ((RequestBuilder) ((RequestBuilder) request.placeholder(placeholderRes)).error(placeholderRes)).into(binding.ivUserAvatar);
            TextView tvUserNo = binding.tvUserNo;
            Intrinsics.checkNotNullExpressionValue(tvUserNo, "tvUserNo");
            Locale locale = Locale.US;
            Object[] formatArgs = new Object[1];
            // Shown numbers are 1-based, so position 0 displays "1". Locale.US keeps ASCII digits
            // whatever the device locale is.
            int adapterPosition = position + 1;
            formatArgs[0] = Integer.valueOf(adapterPosition);
            String number = String.format(locale, "%d", Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(number, "java.lang.String.format(locale, format, *args)");
            tvUserNo.setText(number);
            TextView tvUserName = binding.tvUserName;
            Intrinsics.checkNotNullExpressionValue(tvUserName, "tvUserName");
            tvUserName.setText(user.name);
            // The role badge always gets the black background here; FamilyRoleViewHolder only
            // changes its icon, text and visibility.
            this.binding.actionsBinding.tvFamilyRole.setBackgroundResource(DrawableIds.family_member_role_black_bg);
            AppSingletons appSingletons = AppSingletons.INSTANCE;
            FamilyPageActions familyPageActions = AppSingletons.INSTANCE.getFamilyPageActions();
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            familyPageActions.bindUserView(user, view);
            TextView tvUserExp = binding.tvUserExp;
            Intrinsics.checkNotNullExpressionValue(tvUserExp, "tvUserExp");
            Intrinsics.checkNotNullParameter(user, "$this$familyExp");
            // Experience comes from the "family_exp" extra, defaulting to 0. Values under 1000
            // show as they are. Larger ones are divided by a power of 1000 and given a suffix:
            // 12345 gives log 1 and 12.345, shown as "12K", and 2500000 gives log 2 and 2.5, shown
            // as "3M".
            long exp = user.extras.getLong("family_exp", 0L);
            String expText;
            if (exp < 1000) {
                expText = "" + exp;
            } else {
                double value = (double) exp;
                int log = (int) (Math.log(value) / Math.log(1000.0d));
                expText = String.format(locale, "%.0f%c", Arrays.copyOf(new Object[]{Double.valueOf(value / Math.pow(1000.0d, (double) log)), Character.valueOf("KMGTPE".charAt(log - 1))}, 2));
                Intrinsics.checkNotNullExpressionValue(expText, "java.lang.String.format(locale, format, *args)");
            }
            tvUserExp.setText(expText);
            this.roleHolder.bindRole(RoomUtils.getFamilyRole(user));
            int visibility = View.GONE;
            // Members can only be managed by someone ranked above them.
            boolean canManage = RoomUtils.getFamilyRole(user) > 0 ? this.currentRole > RoomUtils.getFamilyRole(user) : this.currentRole > 1;
            ImageView btnMoreAction = binding.btnMoreAction;
            Intrinsics.checkNotNullExpressionValue(btnMoreAction, "btnMoreAction");
            // The button stays hidden on the viewer's own row even when the role check passes.
            if (!UserSession.INSTANCE.isCurrentUser(user.id) && canManage) {
                visibility = View.VISIBLE;
            }
            btnMoreAction.setVisibility(visibility);
            // A new listener is set on each bind, so a tap reports the user currently bound to
            // this recycled row.
            binding.btnMoreAction.setOnClickListener(new MoreActionClickListener(this, user, position));
            if (this.memberCount > 0) {
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                if (layoutParams instanceof RecyclerView.LayoutParams) {
                    ((RecyclerView.LayoutParams) layoutParams).bottomMargin = position == this.memberCount - 1 ? AppUtils.dpToPx(100.0f) : 0;
                    View view3 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                    view3.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
