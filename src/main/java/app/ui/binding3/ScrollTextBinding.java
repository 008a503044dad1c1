package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a screen whose root is itself a ScrollView. getRoot returns that ScrollView.
 */
public final class ScrollTextBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final FrameLayout btnLogin;

  @NonNull
  public final TextView tvOtherRegWay;

  /** The submit text (tvOtherRegWay), under the name the verify screen uses. */
  public final View bodyText;

  /** The record button (btnLogin), under the name the verify screen uses. */
  public final View frameContent;

  /** The prompt (btnAgreement), under the name the verify screen uses. */
  public final TextView titleText;

  /**
   * rootView and infoScroll share a type, so only their order tells them apart.
   */
  public ScrollTextBinding(@NonNull ScrollView rootView, @NonNull TextView btnAgreement,
      @NonNull FrameLayout btnLogin, @NonNull FrameLayout cardView,
      @NonNull ScrollView infoScroll, @NonNull TextView tvOtherRegWay) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnLogin = btnLogin;
    this.tvOtherRegWay = tvOtherRegWay;
    this.bodyText = tvOtherRegWay;
    this.frameContent = btnLogin;
    this.titleText = btnAgreement;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
