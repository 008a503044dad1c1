package app.home.tabs;

import android.view.View;
import android.widget.ImageView;

import app.ui.ids.ViewIds;

public final class SayHiImageFinder extends p.p.b.l_2 implements p.p.a.a<ImageView> {
    public final View itemView;

    public SayHiImageFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    /**
     * Looks up the say-hi image in the item view; findViewById yields null if the id is absent.
     */
    @Override
    public final ImageView invoke() {
        return (ImageView) this.itemView.findViewById(ViewIds.say_hi_image_view);
    }
}
