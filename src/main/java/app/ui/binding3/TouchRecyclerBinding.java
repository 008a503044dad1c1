package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.video.chat.widgets.VideoChatTouchLessRecyclerView;

/**
 * Binding whose list is a VideoChatTouchLessRecyclerView. Every argument is stored in the field of
 * the same name.
 */
public final class TouchRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoChatTouchLessRecyclerView reclerViewBr;

  @NonNull
  public final ImageView housePlanet;

  @NonNull
  public final LinearLayout labelBg;

  /**
   * rootView and labelBg are both LinearLayouts and are told apart only by position.
   */
  public TouchRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull VideoChatTouchLessRecyclerView reclerViewBr, @NonNull ImageView housePlanet,
      @NonNull LinearLayout labelBg) {
    this.rootView = rootView;
    this.reclerViewBr = reclerViewBr;
    this.housePlanet = housePlanet;
    this.labelBg = labelBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
