/*
 * Binds one FeedEntry to a grid cell: the user's name, avatar and verified mark, plus a cover
 * image. The cover's size comes from the media's own width and height, so each cell keeps the
 * media's aspect ratio at half the screen width, with the height capped. The profile row is given
 * the cover's width, and a tap on the cell calls the listener passed to bind.
 */
package com.milavia.video.mvp.story.storyall;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.brivotec.utils.listener.ItemClickListener;
import com.brivotec.utils.adapter.holder.BaseViewHolder;
import com.syvano.Feed;
import com.syvano.FeedEntry;
import com.brivotec.utils.DisplayUtils;

import com.bumptech.glide.Glide;
public class StoryAllViewHolder extends BaseViewHolder<FeedEntry> {

    /**
     * Field initializers run after the BaseViewHolder constructor returns, so findView already
     * works on the item view here.
     */
    public TextView userName = ((TextView) findView(R.id.tv_user_name));
    public ImageView avatar = ((ImageView) findView(R.id.iv_user_avatar));
    public ImageView cover = ((ImageView) findView(R.id.video_cover_imageview));
    public ImageView markView;
    private View profileLayout;

    public StoryAllViewHolder(View itemView) {
        super(itemView);
        markView = ((ImageView) itemView.findViewById(R.id.iv_user_mark));
        profileLayout = findView(R.id.profile_layout);
    }

    protected int getItemWidth(Context context) {
        // Half the screen width minus 8 dp; for example, a 1080 px wide screen at density 3 gives
        // 540 - 24 = 516 px.
        return DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(context, 8.0F);
    }

    public ViewGroup.LayoutParams resizeCover(Feed media, ImageView coverImageView) {
        int maxHeight = (int) (DisplayUtils.getScreenHeight(getContext()) * 0.625);
        int maxWidth = getItemWidth(coverImageView.getContext());
        // Uses the getter values first and falls back to the raw fields when those are zero or
        // negative; a size still missing after that becomes a square as wide as the cell.
        int width = media.getWidth() > 0 ? media.getWidth() : media.width;
        int height = media.getHeight() > 0 ? media.getHeight() : media.height;
        if (width <= 0) {
            width = maxWidth;
        }

        if (height <= 0) {
            height = maxWidth;
        }
        // Scales the media to the cell width. For example, a 720x1280 video in a 516 px cell gives
        // a ratio of about 0.717 and a height of 917 px, which is then capped at 62.5% of the
        // screen height (1200 px on a 1920 px tall screen).
        float ratio = maxWidth * 1.0f / width;

        ViewGroup.LayoutParams lp = coverImageView.getLayoutParams();
        // With no layout params on the image, nothing is resized and null is returned.
        if (lp != null) {
            lp.width = maxWidth;
            lp.height = (int) (height * ratio);
            if (maxHeight > 0 && lp.height > maxHeight) {
                lp.height = Math.min(maxHeight, lp.height);
            }
            coverImageView.setLayoutParams(lp);
        }
        return lp;
    }

    @Override
    public void bind(final FeedEntry data, final int position, final ItemClickListener<FeedEntry> listener) {
        super.bind(data, position, itemClickListener);

        userName.setText(data.user.nickname);
        userName.setTextColor(Color.WHITE);
        ViewGroup.LayoutParams params = resizeCover(data.feed, cover);
        if (profileLayout != null) {
            ViewGroup.LayoutParams lpprofile = profileLayout.getLayoutParams();
            // Keeps the name and avatar row as wide as the cover above it.
            lpprofile.width = params.width;
            profileLayout.setLayoutParams(lpprofile);
        }
        Glide.with(getContext()).load((data != null && data.feed != null) ? data.feed.getUrl() : "").centerCrop().into(cover);
        // The avatar shows the disabled-avatar drawable while it loads and if loading fails.
        Glide.with(getContext()).load((data != null && data.user != null) ? data.user.avatar : "").dontAnimate().error(R.drawable.login_avatar_disabled_old)
                .placeholder(R.drawable.login_avatar_disabled_old).centerCrop().into(avatar);

        markView.setVisibility(data.user.isVerified ? View.VISIBLE : View.GONE);
        // A new click listener replaces the previous item's listener on each bind, so the position
        // reported is the one given when the cell was last bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(data, position);
                }
            }
        });
    }
}
