/*
 * Grid cell that shows a media thumbnail: the constructor sizes the cell as a square a quarter of
 * the usable screen width, and attachItem loads the media URL into the cover image with Glide. The
 * image view is found through a Kotlin Lazy on first bind and kept for later binds.
 */
package ui.media.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivotec.user.UserMedia;
import com.video.mini.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoverViewHolder extends ItemViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public final Lazy coverView;

    public CoverViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Looks up image_pic_cover in the holder's itemView; it runs only when coverView is first
        // read.
        final class CoverViewInitializer extends Lambda<ImageView> implements Function0<ImageView> {
            CoverViewInitializer() {
                super(0);
            }

            @Override
            public ImageView invoke() {
                RecyclerView.ViewHolder holder = CoverViewHolder.this;
                int defaultIndex = DEFAULT_INDEX;
                return (ImageView) holder.itemView.findViewById(R.id.image_pic_cover);
            }
        }
        this.coverView = app.util3.AppUtils.lazyValue(new CoverViewInitializer());
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Square cells, four per row
        int width = DeviceInfo.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Subtracts 48dp of spacing, then divides by four with integer division; a 1080px screen
        // at density 3 loses 144px, giving 936 / 4 = 234px cells.
        int newWidth = ((width - AppUtils.dp2px(48f)) / 4);
        // Height equals width so each cell is square; getLayoutParams must not be null here, so
        // the view needs layout params, as from inflation with a parent.
        layoutParams.width = newWidth;
        layoutParams.height = newWidth;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void attachItem(Object dataModel, int position) {
        UserMedia userMedia = (UserMedia) dataModel;
        // A null item passes a null model to Glide; one light color resource serves as placeholder
        // while loading and as the error image on failure. Loading through the application context
        // ties the request to the application's lifecycle rather than to a screen's.
        RequestBuilder request = (RequestBuilder)((RequestBuilder)Glide.with(AppUtils.getAppContext()).load(userMedia == null ? null : userMedia.url).placeholder(R.color.color_f5f5f5)).error(R.color.color_f5f5f5);
        ImageView imageView = (ImageView)coverView.getValue();
        request.into(imageView);
    }
}
