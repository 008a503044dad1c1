/*
 * Shows one album entry as a square card. The constructor sizes the image to a third of the screen
 * width, and attachItem loads the media url, wires the delete icon to a MediaDeleteClickListener
 * and shows or hides that icon according to showDelete.
 */
package app.profile.avatar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivotec.user.UserMedia;
import com.video.mini.R;

import app.ui.binding3.CardImageBinding;
import app.util2.DeviceInfo;
import com.bumptech.glide.Glide;
import app.ui.holder.ItemViewHolder;
import app.util3.AppUtils;
import app.widget.adapter.ItemLayout;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaItemHolder extends ItemViewHolder<UserMedia> {
    public final Lazy binding;
    /**
     * Set by whoever owns the holder, and invoked with the item's media when its delete icon is
     * clicked.
     */
    public Function1<? super UserMedia, Unit> deleteListener;
    /**
     * Read only during attachItem, so a change takes effect the next time the item is bound.
     */
    public boolean showDelete;

    @ItemLayout(R.layout.item_avatar_album)
    public MediaItemHolder(View itemView) {
        super(itemView);
        this.binding = AppUtils.lazyValue(new MediaBindingLookup(itemView));
        // Square tiles, three per row.
        int size = (DeviceInfo.getScreenWidth() - app.parser.AppUtils.dpToPx(12.0f) * 2) / 3;
        CardImageBinding cardBinding = (CardImageBinding) this.binding.getValue();
        ViewGroup.LayoutParams layoutParams = cardBinding.itemImageview.getLayoutParams();
        ImageView imageView = cardBinding.itemImageview;
        // Layout params are reset only when they differ. For example, a 1080px screen where 12dp
        // converts to 36px gives (1080 - 72) / 3 = 336 px per side.
        if (layoutParams.width != size || layoutParams.height != size) {
            layoutParams.width = size;
            layoutParams.height = size;
            imageView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void attachItem(UserMedia media, int position) {
        CardImageBinding cardBinding = (CardImageBinding) this.binding.getValue();
        ImageView imageView = cardBinding.itemTypeDelete;
        AppUtils.setOnClickAction(imageView, new MediaDeleteClickListener(media, this));
        Glide.with(this.itemView).load(media == null ? null : media.url).placeholder(R.color.color_cccccc).error(R.color.color_cccccc).into(cardBinding.itemImageview);
        cardBinding.itemTypeDelete.setVisibility(this.showDelete ? View.VISIBLE : View.GONE);
    }
}
