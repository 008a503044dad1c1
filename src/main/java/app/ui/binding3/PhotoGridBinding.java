/*
 * View binding for a FrameLayout root that keeps a photo layout, a delete button image and a
 * selected-photo image. The three mask frames are accepted but not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PhotoGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final ImageView table3DelBtn;

  @NonNull
  public final ImageView selectedPhotoArea;

  /**
   * The three mask frames share the root's FrameLayout type, and the two ImageViews share a type
   * with each other, so only argument order tells them apart.
   */
  public PhotoGridBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout photoLayout,
      @NonNull FrameLayout table3MaskLeft, @NonNull ImageView table3DelBtn,
      @NonNull ImageView selectedPhotoArea, @NonNull FrameLayout table3MaskMiddle,
      @NonNull FrameLayout table3MaskRight) {
    this.rootView = rootView;
    this.photoLayout = photoLayout;
    this.table3DelBtn = table3DelBtn;
    this.selectedPhotoArea = selectedPhotoArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
