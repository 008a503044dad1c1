package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Binding for a panel with two RecyclerViews and several FrameLayouts. All nine arguments are
 * stored, each in the field of the same name.
 */
public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView infoAg;

  @NonNull
  public final RecyclerView portraitReclerView;

  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final RecyclerView reclerViewPhoto;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout inviteCodeLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View frameFour;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View frameOne;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View frameThree;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View frameTwo;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final RecyclerView recyclerPrimary;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final RecyclerView recyclerSecondary;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final TextView titleText;

  /**
   * Arguments of the same type are matched by position only. Swapping the two RecyclerViews, or
   * any two FrameLayouts, compiles but binds the wrong view.
   */
  public RecyclerPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView infoAg,
      @NonNull RecyclerView portraitReclerView, @NonNull FrameLayout btnCamera,
      @NonNull FrameLayout btnDelete, @NonNull RecyclerView reclerViewPhoto,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout inviteCodeLayout,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.infoAg = infoAg;
    this.portraitReclerView = portraitReclerView;
    this.btnCamera = btnCamera;
    this.btnDelete = btnDelete;
    this.reclerViewPhoto = reclerViewPhoto;
    this.contentLayout = contentLayout;
    this.inviteCodeLayout = inviteCodeLayout;
    this.footerLayout = footerLayout;
    this.frameFour = rootView.findViewById(R.id.frame_four);
    this.frameOne = rootView.findViewById(R.id.frame_one);
    this.frameThree = rootView.findViewById(R.id.frame_three);
    this.frameTwo = rootView.findViewById(R.id.frame_two);
    this.recyclerPrimary = rootView.findViewById(R.id.recycler_primary);
    this.recyclerSecondary = rootView.findViewById(R.id.recycler_secondary);
    this.titleText = rootView.findViewById(R.id.title_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
