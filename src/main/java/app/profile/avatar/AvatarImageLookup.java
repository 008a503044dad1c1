/*
 * Supplies, on demand, the avatar ImageView found inside a given item view, so that a lazy holder
 * field can put off the findViewById lookup until it is first used.
 */
package app.profile.avatar;

import android.view.View;
import android.widget.ImageView;

import com.video.mini.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarImageLookup extends Lambda<ImageView> implements Function0<ImageView> {
    public final View view;

    public AvatarImageLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public ImageView invoke() {
        return (ImageView) this.view.findViewById(R.id.avatar_im);
    }
}
