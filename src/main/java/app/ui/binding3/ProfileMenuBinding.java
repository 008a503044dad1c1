package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a profile menu with a LinearLayout root. It holds button rows, text counts and
 * betweenView fields typed as plain View.
 */
public final class ProfileMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View betweenView1;

  @NonNull
  public final TextView btnAddBeansCount;

  @NonNull
  public final LinearLayout btnAchieve;

  @NonNull
  public final LinearLayout btnBeans;

  @NonNull
  public final View betweenView2;

  @NonNull
  public final LinearLayout btnRank;

  @NonNull
  public final LinearLayout btnVisitor;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final LinearLayout btnFamily;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout btnMessage;

  @NonNull
  public final TextView invitedCodeTv;

  @NonNull
  public final View betweenView5;

  /**
   * Many arguments are LinearLayouts and several are plain Views, all matched by position only.
   * Swapping two btn rows compiles but stores each in the other's field, so handlers set on one
   * act on the other.
   */
  public ProfileMenuBinding(@NonNull LinearLayout rootView, @NonNull View betweenView1,
      @NonNull ImageView btnAddBeans, @NonNull TextView btnAddBeansCount,
      @NonNull LinearLayout btnAchieve, @NonNull LinearLayout btnBeans, @NonNull View betweenView2,
      @NonNull LinearLayout btnRank, @NonNull LinearLayout btnVisitor,
      @NonNull LinearLayout btnFollow, @NonNull LinearLayout btnFamily,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnSettings,
      @NonNull LinearLayout btnMessage, @NonNull TextView invitedCodeTv,
      @NonNull LinearLayout contentLayout, @NonNull View betweenView5) {
    this.rootView = rootView;
    this.betweenView1 = betweenView1;
    this.btnAddBeansCount = btnAddBeansCount;
    this.btnAchieve = btnAchieve;
    this.btnBeans = btnBeans;
    this.betweenView2 = betweenView2;
    this.btnRank = btnRank;
    this.btnVisitor = btnVisitor;
    this.btnFollow = btnFollow;
    this.btnFamily = btnFamily;
    this.btnShare = btnShare;
    this.btnSettings = btnSettings;
    this.btnMessage = btnMessage;
    this.invitedCodeTv = invitedCodeTv;
    this.betweenView5 = betweenView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
