/*
 * Binds a user to a list-style wall card. The avatar and a round country flag load through Glide,
 * and the card shows a name line, location, online status, level label and a row of recommendation
 * tags that appears only when the user's extras carry any. One click listener is spread over the
 * card, the avatar, the call button and each tag, so the listener tells taps apart by the view it
 * receives. When a face scan finishes, the online label is rebound from the last bound user.
 */
package app.wall.girl.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.network.domain.RecTab;
import com.brivotec.user.domain.User;
import com.brivotec.widget.flow.TagFlowLayout;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.call.signal.UserViewBinder;
import app.live.network.GiftRepository;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import d.y.a.h.widget.FaceScanCallback;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public final class GirlListViewHolder extends ItemViewHolder implements FaceScanCallback {
    /**
     * Matches the 0 that WallTypeResolver returns for a plain user.
     */
    public static final int ITEM_TYPE = 0;
    public ImageView avatar;
    public TextView nameText;
    public TextView locationText;
    public View callButton;
    public TextView onlineLabel;
    public ImageView countryIcon;
    public TagFlowLayout tagLayout;
    /**
     * Last bound user, kept so onScanFinished can refresh the online label.
     */
    public User user;
    public LevelLabelView levelLabel;

    @ItemLayout(R.layout.item_card_view_girl)
    public GirlListViewHolder(View itemView) {
        super(itemView);
        onlineLabel = (TextView) findView(R.id.card_girl_online);
        avatar = (ImageView) findView(R.id.girl_list_image);
        nameText = (TextView) findView(R.id.girl_list_user_name);
        locationText = (TextView) findView(R.id.girl_list_location);
        callButton = findView(R.id.hot_recommend_call);
        countryIcon = (ImageView) findView(R.id.girl_list_country_icon);
        tagLayout = (TagFlowLayout) findView(R.id.user_tags);
        levelLabel = (LevelLabelView) findView(R.id.level_label);
    }

    @Override
    public void attachItem(Object data, int position) {
        User user = (User) data;
        this.user = user;

        // An image chosen by position loads as the thumbnail and shows until the full avatar
        // arrives. The avatar itself is center cropped.
        String thumbnailUrl = GiftRepository.getImageUrl(position);
        ((RequestBuilder) Glide.with(getContext()).load(user.avatar)
                .thumbnail(Glide.with(getContext())
                        .load(thumbnailUrl))
                .centerCrop())
                .into(avatar);
        // The flag shows a default drawable while loading and when the icon fails to load.
        String countryIconUrl = AppUtils.getCountryIcon(user);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(countryIconUrl)
                .circleCrop())
                .placeholder(R.drawable.alaska_icon_flag_default))
                .error(R.drawable.alaska_icon_flag_default))
                .into(countryIcon);
        nameText.setText(String.valueOf(user.flags));

        UserViewBinder.bindLocation(user, locationText);
        UserViewBinder.bindOnlineStatus(user, onlineLabel);
        levelLabel.bindUser(user);

        Bundle extras = user.extras;
        ArrayList<RecTab> recTabs;
        // Missing extras give an empty list, and extras without rec_tabs give null from
        // getParcelableArrayList. Either case hides the tag row.
        if (extras == null) {
            recTabs = new ArrayList<>();
        } else {
            recTabs = extras.getParcelableArrayList("rec_tabs");
        }

        boolean isEmpty = recTabs == null || recTabs.isEmpty();
        if (isEmpty) {
            tagLayout.setVisibility(View.GONE);
        } else {
            tagLayout.setVisibility(View.VISIBLE);
            // A new adapter is set on every bind, so a recycled card shows only the current user's
            // tags.
            tagLayout.setAdapter(new RecTagAdapter(recTabs));
        }
    }

    @Override
    public void onScanFinished() {
        UserViewBinder.bindOnlineStatus(this.user, onlineLabel);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        // The avatar and call button share the card's listener. HeaderWallClickListener separates
        // them by the girl_list_image and hot_recommend_call ids.
        avatar.setOnClickListener(l);
        callButton.setOnClickListener(l);

        // The tag views built by RecTagAdapter have no id, so a listener keyed on the avatar and
        // call ids, as HeaderWallClickListener is, sends a tag tap to its fallback branch.
        tagLayout.setOnTagClickListener(new FlowTagClickListener(l));
    }
}
