/*
 * Binds one user media entry into a pager page by loading its url into the page's avatar image.
 * The constructor wraps the lookup of that image in a lazy value.
 */
package app.profile.avatar;

import android.view.View;
import android.widget.ImageView;

import com.brivotec.user.UserMedia;
import com.video.mini.R;

import com.bumptech.glide.Glide;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import kotlin.Lazy;

public final class AvatarItemHolder extends ItemViewHolder {
    public final Lazy avatarImage;

    public AvatarItemHolder(View itemView) {
        super(itemView);
        this.avatarImage = AppUtils.lazyValue(new AvatarImageLookup(itemView));
    }

    @Override
    public void attachItem(Object item, int position) {
        UserMedia it = (UserMedia) item;
        // A null item leaves the image untouched, and a failed load shows the color_cccccc
        // resource instead.
        if (it != null) {
            Glide.with(this.itemView).load(it.url).placeholder(R.drawable.alaska_icon_avatar_default).error(R.color.color_cccccc).into((ImageView) this.avatarImage.getValue());
        }
    }
}
