package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

  /** The video more label (inviteCodeLayout), under the name the page uses. */
  public final View frameFour;

  /** The picture list wrapper (btnCamera), under the name the page uses. */
  public final View frameOne;

  /** The video list wrapper (contentLayout), under the name the page uses. */
  public final View frameThree;

  /** The picture more label (btnDelete), under the name the page uses. */
  public final View frameTwo;

  /** The picture list (portraitReclerView), under the name the page uses. */
  public final RecyclerView recyclerPrimary;

  /** The video list (reclerViewPhoto), under the name the page uses. */
  public final RecyclerView recyclerSecondary;

  /** The hint text (infoAg), under the name the page uses. */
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
    this.frameFour = inviteCodeLayout;
    this.frameOne = btnCamera;
    this.frameThree = contentLayout;
    this.frameTwo = btnDelete;
    this.recyclerPrimary = portraitReclerView;
    this.recyclerSecondary = reclerViewPhoto;
    this.titleText = infoAg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
