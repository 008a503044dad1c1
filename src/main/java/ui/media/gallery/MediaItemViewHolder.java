/*
 * Sizes a gallery cell as a square: screen width minus 48dp, divided by four and rounded down by
 * integer division, so four cells fit per row; it binds no data itself.
 */
package ui.media.gallery;

import android.view.View;
import android.view.ViewGroup;

import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;
import com.brivotec.user.UserMedia;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemViewHolder extends ItemViewHolder<UserMedia> {

    public MediaItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Square cells, four per row
        int width = DeviceInfo.getScreenWidth();
        // This must not be null, so the view needs layout params from inflation with a parent.
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        int newWidth = ((width - AppUtils.dp2px(48f)) / 4);
        layoutParams.width = newWidth;
        layoutParams.height = newWidth;
        itemView.setLayoutParams(layoutParams);
    }
}
