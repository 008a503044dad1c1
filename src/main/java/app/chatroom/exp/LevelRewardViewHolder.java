/*
 * List row for one level reward: it loads the reward image with Glide and shows a reward line and
 * a tag. The constructor restyles the level label once for each holder, and attachItem fills the
 * views every time the row is bound.
 */
package app.chatroom.exp;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.ui.holder.ItemViewHolder;

import com.brivotec.domain.ChatroomLevelReward;
import com.brivotec.ui.widgets.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class LevelRewardViewHolder extends ItemViewHolder {
    public TextView countText;
    public TextView levelText;
    public ImageView rewardPic;

    public LevelRewardViewHolder(View view) {
        super(view);
        CircleImageView avatarView = (CircleImageView) findView(ViewIds.level_item_user_avatar);
        this.rewardPic = (ImageView) findView(ViewIds.level_item_reward_pic);
        this.levelText = (TextView) findView(ViewIds.level_item_level);
        this.countText = (TextView) findView(ViewIds.level_item_count);
        // The level label shrinks to its text once its background is removed below.
        ViewGroup.LayoutParams layoutParams = this.levelText.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.levelText.setLayoutParams(layoutParams);
        this.levelText.setBackground(null);
        // The float overload of setTextSize uses sp units, so this gives 13 sp.
        this.levelText.setTextSize(13.0f);
        this.levelText.setTextColor(getContext().getResources().getColor(ColorRes2.color_333333));
        this.levelText.setTypeface(Typeface.DEFAULT_BOLD);
        this.countText.setTextSize(13.0f);
        this.countText.setTextColor(getContext().getResources().getColor(ColorRes2.color_333333));
    }

    @Override
    public void attachItem(Object item, int position) {
        ChatroomLevelReward chatroomLevelReward = (ChatroomLevelReward) item;
        super.attachItem(chatroomLevelReward, position);
        ((RequestBuilder) Glide.with(getContext()).load(chatroomLevelReward.label).placeholder(DrawableIds.banner_loading_bg)).into(this.rewardPic);
        // The text is built from score and weight. With score 30 and weight 2 it is "2 30 "
        // followed by the chatroom_days string. Score 0 and weight 2 gives "2 ", and both zero
        // leave it empty.
        String rewardText = "";
        if (chatroomLevelReward.score > 0) {
            rewardText = chatroomLevelReward.score + " " + getContext().getString(StringResources.chatroom_days);
        }
        if (chatroomLevelReward.weight > 0) {
            rewardText = chatroomLevelReward.weight + " " + rewardText;
        }
        // The "x " prefix is always added, so a reward with no score or weight shows just "x ".
        this.levelText.setText("x " + rewardText);
        this.countText.setText(chatroomLevelReward.tag);
    }
}
