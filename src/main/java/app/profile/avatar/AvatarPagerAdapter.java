/*
 * Creates the page holders for a banner pager of user media. Each page is inflated from the avatar
 * pager item layout and wrapped in an AvatarItemHolder, which loads the image.
 */
package app.profile.avatar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.user.UserMedia;
import com.video.mini.R;

import java.util.List;

import app.banner.pager.BaseBannerAdapter;
import app.ui.holder.ItemViewHolder;

public final class AvatarPagerAdapter extends BaseBannerAdapter<UserMedia> {
    public LayoutInflater layoutInflater;

    public AvatarPagerAdapter(List<UserMedia> models) {
        super(models);
    }

    @Override
    public ItemViewHolder<?> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The inflater is created from the first context seen and then reused for every later
        // page.
        if (this.layoutInflater == null) {
            LayoutInflater from = LayoutInflater.from(context);
            this.layoutInflater = from;
        }
        LayoutInflater layoutInflater = this.layoutInflater;
        View itemView = layoutInflater.inflate(R.layout.layout_avatar_pager_item, parent, false);
        return new AvatarItemHolder(itemView);
    }
}
