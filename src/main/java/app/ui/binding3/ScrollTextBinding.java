package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
