package app.ui.binding3;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View bodyText;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View frameContent;

  /** Looked up by its id under the root; null when the layout has no such view. */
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
    this.bodyText = rootView.findViewById(R.id.body_text);
    this.frameContent = rootView.findViewById(R.id.frame_content);
    this.titleText = rootView.findViewById(R.id.title_text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
