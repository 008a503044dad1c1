/*
 * Holds direct references to the views of a card layout whose root is a FrameLayout: a title, an
 * image, a CardView, a ViewStub and a progress bar, each handed in through the constructor, plus
 * one optional action view searched for under the root. getRoot returns the root frame, so callers
 * attach or show the whole card through it.
 */
package app.ui.binding3;

import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

public final class CardStubBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ViewStub stubView;

    @NonNull
    public final ProgressBar progressBar;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View dialogActionBtn;

    public CardStubBinding(@NonNull FrameLayout rootFrame,
            @NonNull TextView titleText,
            @NonNull ImageView imageView,
            @NonNull CardView cardView,
            @NonNull ViewStub stubView,
            @NonNull ProgressBar progressBar,
            @NonNull FrameLayout frame) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
        this.stubView = stubView;
        this.progressBar = progressBar;
        // The search runs once, during construction, so a view with this id that is added under
        // the root afterwards is never picked up by this field.
        this.dialogActionBtn = rootFrame.findViewById(R.id.dialog_action_btn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootFrame;
    }
}
