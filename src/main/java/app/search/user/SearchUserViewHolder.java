/*
 * Binds one search-result user into a recent-visitor row: avatar through Glide, name, level, age
 * and gender, plus a favorite control that is created on the first bind and updated on later
 * binds, so a recycled row reuses it.
 */
package app.search.user;

import android.view.View;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.favorite.FavLayoutController;
import com.video.mini.R;

import app.call.signal.UserViewBinder;
import app.ui.binding3.RecentVisitorBinding;
import app.follow.widget.FollowerViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class SearchUserViewHolder extends FollowerViewHolder {

    /**
     * Created lazily on the first attachItem, then updated with each new user when the holder is
     * rebound.
     */
    public FavLayoutController favLayout;
    public RecentVisitorBinding binding;

    public SearchUserViewHolder(View itemView, String scene) {
        super(itemView, scene);
        binding = RecentVisitorBinding.bind(itemView);
    }

    @Override
    public void attachItem(User user, int position) {
        // Search rows hide the visit-time view that the shared recent-visitor layout carries.
        binding.recentVisitTime.setVisibility(View.GONE);
        // The default avatar serves as both error and placeholder image, so a recycled row shows
        // it instead of the previous user's avatar while the new one loads.
        RequestBuilder glideRequest1 = (RequestBuilder) Glide.with(getContext()).load(user.avatar).error(R.drawable.alaska_icon_avatar_default);
        RequestBuilder glideRequest2 = (RequestBuilder) glideRequest1.placeholder(R.drawable.alaska_icon_avatar_default);
        glideRequest2.into(binding.recentVisitorAvatar);

        // String.valueOf turns a null name into the text "null" rather than throwing.
        binding.recentVisitorName.setText(String.valueOf(user.name));
        binding.recentVisitorLevel.bindUser(user);
        UserViewBinder.bindAge(user, binding.recentVisitorAge);
        UserViewBinder.bindGender(user, binding.recentVisitorUserGender, binding.recentVisitorGenderWrapper);

        if(favLayout == null) {
            favLayout = new FavLayoutController(binding.favoriteBinding.favoriteLayout, user, true, "page_search");
        } else {
            favLayout.update(user);
        }

    }
}
