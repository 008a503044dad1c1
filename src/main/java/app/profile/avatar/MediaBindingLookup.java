/*
 * Builds, on demand, the card binding for an album item view by finding its image, delete icon and
 * type icon. The item view itself is cast to CardView, so the layout's root must be one. If any
 * child is absent, the lookup fails with a NullPointerException naming the missing ID.
 */
package app.profile.avatar;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.video.mini.R;

import app.ui.binding3.CardImageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediaBindingLookup extends Lambda<CardImageBinding> implements Function0<CardImageBinding> {
    public final View view;

    public MediaBindingLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public CardImageBinding invoke() {
        View view = this.view;
        // i tracks the ID currently being looked up, so after a failed lookup it holds the first
        // missing one.
        int i = R.id.item_imageview;
        ImageView imageView = (ImageView) view.findViewById(R.id.item_imageview);
        if (imageView != null) {
            i = R.id.item_type_delete;
            ImageView deleteView = (ImageView) view.findViewById(R.id.item_type_delete);
            if (deleteView != null) {
                i = R.id.item_type_imageview;
                ImageView typeView = (ImageView) view.findViewById(R.id.item_type_imageview);
                if (typeView != null) {
                    return new CardImageBinding((CardView) view, imageView, deleteView, typeView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
