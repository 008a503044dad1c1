/*
 * View binding for a LinearLayout root that holds a VideoChatTouchLessRecyclerView, an image view
 * and a bottom linear layout. Each is stored exactly as passed.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.video.chat.widgets.VideoChatTouchLessRecyclerView;

public final class TouchRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoChatTouchLessRecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * rootView and linearBottom are both LinearLayouts and are told apart only by position.
   */
  public TouchRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull VideoChatTouchLessRecyclerView recyclerView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearBottom) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.linearBottom = linearBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the first constructor argument, not linearBottom, even though both are
    // LinearLayouts.
    return rootView;
  }
}
