package app.ui.binding3;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

  /** Same view as {@link #reclerView}, under the name other callers use. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The submit view: the same view as {@link #interestsName}. */
  public final View submitButton;

  /** The submit view too: the same view as {@link #interestsName}, which takes the submit click. */
  public final View titleText;

  /**
   * interestsName and title2 are both TextViews, so their argument order must not change.
   */
  public TitledRecyclerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reclerView,
      @NonNull TextView interestsName, @NonNull TextView title2,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.reclerView = reclerView;
    this.interestsName = interestsName;
    this.recyclerView = this.reclerView;
    this.submitButton = interestsName;
    this.titleText = interestsName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
