/*
 * Binds one recent visitor into a list row: avatar, name, visit time, level, age, gender and a
 * favorite/follow control. The view binding is resolved lazily from root_view on the first
 * attachItem and reused for later items, so the view lookup runs once per holder. Each attachItem
 * replaces favLayout with a new controller for the current user and wires its follow click to a
 * FavFollowClickCallback that holds the same user.
 */
package app.ui.visitor.favorite;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.video.mini.R;

import app.call.signal.UserViewBinder;
import app.ui.binding3.RecentVisitorBinding;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import com.bumptech.glide.Glide;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class RecentVisitorViewHolder extends ItemViewHolder {
    /**
     * Set once to 0 in the static initializer below.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Replaced on every attachItem, so it refers to the controller for the row's current user. It
     * is null before the first bind.
     */
    public FavLayoutController favLayout;
    /**
     * A Kotlin Lazy holding the RecentVisitorBinding. Its value is built on the first getValue
     * call and the same instance is returned after that.
     */
    public final Lazy binding;

    static {
        DEFAULT_INDEX = 0;
    }

    public RecentVisitorViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // binds the item layout lazily on first use
        final class BindingInitializer extends Lambda<RecentVisitorBinding> implements Function0<RecentVisitorBinding> {
            @Override
            public RecentVisitorBinding invoke() {
                RecyclerView.ViewHolder holder = RecentVisitorViewHolder.this;
                int index = RecentVisitorViewHolder.DEFAULT_INDEX;
                // findViewById checks itemView itself as well as its descendants, so root_view may
                // be the row's own root.
                return RecentVisitorBinding.bind(holder.itemView.findViewById(R.id.root_view));
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = AppUtils.lazyValue(new BindingInitializer());
    }

    @Override
    public void attachItem(Object object, int position) {
        User user = (User) object;
        Intrinsics.checkNotNullParameter(user, "item");
        RecentVisitorBinding binding = (RecentVisitorBinding) this.binding.getValue();
        Glide.with(getContext()).load(user.avatar).error(R.drawable.alaska_icon_avatar_default).placeholder(R.drawable.alaska_icon_avatar_default).into(binding.recentVisitorAvatar);
        binding.recentVisitorName.setText(user.name);
        TextView textView = binding.recentVisitTime;
        Intrinsics.checkNotNullParameter(user, "<this>");
        // The empty default keeps the visit-time text blank when the user has no visit_time extra.
        String string = user.extras.getString("visit_time", "");
        Intrinsics.checkNotNullExpressionValue(string, "extra.getString(AlaskaUs\u2026or.RECENT_VISIT_TIME, \"\")");
        textView.setText(string);
        binding.recentVisitorLevel.bindUser(user);
        UserViewBinder.bindAge(user, binding.recentVisitorAge);
        UserViewBinder.bindGender(user, binding.recentVisitorUserGender, binding.recentVisitorGenderWrapper);
        // Passes true and the scene recent_visitor_list, the same scene name that the click
        // listener sends to the profile screen.
        this.favLayout = new FavLayoutController(binding.favoriteBinding.container, user, true, "recent_visitor_list");
        this.favLayout.setFollowClick(new FavFollowClickCallback(user, this));
    }
}
