/*
 * View holder for one private picture tile in a three-column grid: the constructor sizes the item
 * view from the screen width and finds the cover image, and bindData loads an image into that
 * cover. Items marked selected get an image picked by RandomImagePicker; other items load the URL
 * stored in their description.
 */
package ui.secret.picture;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.mini.R;

import app.model2.MediaItem2;
import app.parser.AppUtils;
import app.recharge.util.RandomImagePicker;
import app.ui.holder.ItemViewHolder;
import app.util2.DeviceInfo;
import app.widget.adapter.ItemLayout;

import java.util.Locale;

import com.bumptech.glide.Glide;
public class PrivatePicViewHolder extends ItemViewHolder {
    public ImageView cover;

    /**
     * Size is set before the cover lookup, and from the screen width rather than the parent's
     * measured width.
     */
    @ItemLayout(R.layout.item_private_pic)
    public PrivatePicViewHolder(View v) {
        super(v);
        adjustCoverSize(v);
        this.cover = (ImageView) findView(R.id.image_pic_cover);
    }

    public static void adjustCoverSize(View v) {
        int screenWidth = DeviceInfo.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Takes 56dp off the screen width and splits the rest into three; for example a 1080px
        // screen where 56dp is 168px gives (1080 - 168) / 3 = 304px.
        int width = (int) ((1.0f * ((float) (screenWidth - AppUtils.dpToPx(56.0f)))) / 3.0f);
        layoutParams.width = width;
        // A 3:4 tile, so a width of 304px gives a height of 4 * 304 / 3 = 405px after integer
        // division.
        layoutParams.height = (4 * width) / 3;
        v.setLayoutParams(layoutParams);
    }

    @Override
    public void attachItem(Object item, int position) {
        this.bindData((MediaItem2) item);
    }

    public void bindData(MediaItem2 item) {
        if (item.selected) {
            RandomImagePicker picker = RandomImagePicker.instance;
            ImageView imageView = cover;
            if (imageView != null) {
                // The picker draws from secretPhotoImages and tracks them in secretPhotoCache,
                // with a fixed "[image]: " prefix built under Locale.US so it stays the same in
                // every locale.
                String uniqueImage = picker.pickUniqueImage(String.format(Locale.US, "[%s]: ", "image"), picker.secretPhotoImages, picker.secretPhotoCache);
                Glide.with(AppUtils.getAppContext()).asDrawable().load(uniqueImage).placeholder(R.color.color_cccccc).error(R.color.color_cccccc).centerCrop()
                        .into(imageView);
            }
        } else {
            // Unselected items treat description as the image source and use a lighter placeholder
            // and error color than the selected branch.
            Glide.with(this.context).load(item.description).placeholder(R.color.color_f5f5f5).error(R.color.color_f5f5f5).into(cover);
        }
    }
}
