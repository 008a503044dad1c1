/*
 * Deferred lookup of the say-hi image view inside an item view, used by one of RewardViewHolder's
 * lazy fields.
 */
package app.home.tabs;

import android.view.View;
import android.widget.ImageView;

import app.ui.ids.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SayHiImageFinder extends Lambda<ImageView> implements Function0<ImageView> {
    public final View itemView;

    public SayHiImageFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.itemView.findViewById(ViewIds.say_hi_image_view);
    }
}
