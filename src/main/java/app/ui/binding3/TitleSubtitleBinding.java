/*
 * Binds a two-line text block rooted in a LinearLayout, keeping the title and subtitle text views.
 * The constructor also takes two inner linear layouts that it does not keep, so the root and the
 * two texts are all that callers can reach.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public TitleSubtitleBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout linear,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout linear1) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
