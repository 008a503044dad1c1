package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The fields are a LinearLayout root, a RecyclerView and a TextView.
 */
public final class TitledRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView reclerView;

  @NonNull
  public final TextView interestsName;

  /**
   * interestsName and title2 are both TextViews, so their argument order must not change.
   */
  public TitledRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reclerView,
      @NonNull TextView interestsName, @NonNull TextView title2,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.reclerView = reclerView;
    this.interestsName = interestsName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
