/*
 * Binds a user to a grid card of the girl wall. The card shows the avatar with a thumbnail chosen
 * by position, a round country flag, a name line, location, like count, online status, level label
 * and, in some cases, a price rating. The call button gets its own CallClickListener on each bind.
 * adjustItemHeight is static and is also used by AdViewHolder, so ad cells take the same height.
 * onScanFinished rebinds the online label from the last bound user.
 */
package app.wall.girl.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.user.domain.User;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.call.signal.UserViewBinder;
import app.live.network.GiftRepository;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;
import d.y.a.h.widget.FaceScanCallback;

import java.util.Locale;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class GirlWallViewHolder extends ItemViewHolder implements FaceScanCallback {
    public ImageView avatar;
    public TextView nameText;
    public TextView locationText;
    public TextView likeCountText;
    public View callButton;
    public final TextView onlineLabel;
    public final TextView scoreText;
    public User user;
    public ImageView countryIcon;
    public final View ratingWrapper;
    public final LevelLabelView levelLabel;

    @ItemLayout(R.layout.item_card_view_wall)
    public GirlWallViewHolder(View itemView) {
        super(itemView);
        adjustItemHeight(itemView);

        avatar = (ImageView) findView(R.id.girl_wall_image);
        nameText = (TextView) findView(R.id.girl_wall_user_name);
        locationText = (TextView) findView(R.id.girl_wall_location);
        likeCountText = (TextView) findView(R.id.girl_wall_like_count);
        callButton = findView(R.id.hot_recommend_call);
        onlineLabel = (TextView) findView(R.id.card_girl_online);
        scoreText = (TextView) findView(R.id.score_tv);
        countryIcon = (ImageView) findView(R.id.girl_wall_country_icon);
        ratingWrapper = findView(R.id.rating_wrapper);
        levelLabel = (LevelLabelView) findView(R.id.level_label);
    }

    // Sizes the item for a two-column grid with a 90:105 aspect ratio
    public static void adjustItemHeight(View itemView) {
        int dp = AppUtils.dpToPx(2);
        // The 2 dp is taken off the full width before halving. For a 1080 px screen where
        // dpToPx(2) returns 6, itemWidth is (1080 - 6) / 2 = 537 and the height is 537 * 105 / 90
        // = 626.5, cast to 626.
        int itemWidth = (DeviceInfo.getScreenWidth() - dp) / 2;
        float screenWidth = 105 * ((float) itemWidth);
        float widthUnits = 90;
        // The item must already carry layout params, as it does after inflation into a parent,
        // because null params would throw on the next line.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = (int) (screenWidth / widthUnits);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void attachItem(Object data, int position) {
        User user = (User) data;
        this.user = user;

        String thumbnailUrl = GiftRepository.getImageUrl(position);
        ((RequestBuilder) Glide.with(getContext()).load(user.avatar)
                .thumbnail(Glide.with(getContext())
                        .load(thumbnailUrl))
                .centerCrop())
                .into(avatar);
        String countryIconUrl = AppUtils.getCountryIcon(user);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(countryIconUrl)
                .circleCrop())
                .placeholder(R.drawable.alaska_icon_flag_default))
                .error(R.drawable.alaska_icon_flag_default))
                .into(countryIcon);
        nameText.setText(String.valueOf(user.flags));
        UserViewBinder.bindLocation(user, locationText);
        UserViewBinder.bindLikeCount(user, likeCountText);
        UserViewBinder.bindOnlineStatus(user, this.onlineLabel);
        // A new listener per bind captures this user, so a recycled card calls the user it
        // currently shows.
        callButton.setOnClickListener(new CallClickListener(this, user));

        // The rating row appears only for a positive star count when the current user is not a
        // worker. The score is then printed with one decimal, so 4.26 becomes 4.3, and Locale.US
        // keeps the separator a dot on every device.
        int rating = AppUtils.getIntTag(user, "price_index_stars");
        boolean showRating = rating > 0 && !AppUtils.isCurrentUserWorker();

        if (showRating) {//显示
            ratingWrapper.setVisibility(View.VISIBLE);
            scoreText.setText(String.format(Locale.US, "%.1f", Double.valueOf(AppUtils.getScore(user))));
        } else {
            ratingWrapper.setVisibility(View.GONE);
        }
        levelLabel.bindUser(user);
    }

    @Override
    public void onScanFinished() {
        UserViewBinder.bindOnlineStatus(this.user, this.onlineLabel);
    }
}
