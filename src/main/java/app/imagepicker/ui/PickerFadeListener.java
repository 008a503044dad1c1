/*
 * Switches folderLayout's visibility around an animation. With visible true, the layout is shown
 * as the animation starts so a fade-in can be seen. With visible false, it is hidden only once the
 * animation ends so a fade-out plays before it disappears. At the end, target is also re-enabled
 * when one was given.
 */
package app.imagepicker.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivotec.imagepicker.ImagePickerActivity;

public class PickerFadeListener extends AnimatorListenerAdapter {
    public final ImagePickerActivity picker;
    public final View target;
    public final boolean visible;

    public PickerFadeListener(ImagePickerActivity imagePickerActivity, View view, boolean visible) {
        this.picker = imagePickerActivity;
        this.target = view;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.visible) {
            this.picker.folderLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.target != null) {
            this.target.setEnabled(true);
        }
        if (!this.visible) {
            this.picker.folderLayout.setVisibility(View.GONE);
        }
    }
}
