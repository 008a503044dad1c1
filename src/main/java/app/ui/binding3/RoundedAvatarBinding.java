/*
 * View binding for a LinearLayout root with two text views and a rounded avatar image. textOne and
 * textTwo are second references to continuePlay and restart, so a change made through either name
 * shows on the same view.
 */
package app.ui.binding3;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView continuePlay;

  @NonNull
  public final TextView restart;

  @NonNull
  public final RoundedImageView avatarImage;

  /** The get button (continuePlay), under the name the recharge dialog uses. */
  public final View textOne;

  /** The price hint (restart), under the name the recharge dialog uses. */
  public final TextView textTwo;

  /**
   * The trailing LinearLayout argument is accepted but not stored.
   */
  public RoundedAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continuePlay, @NonNull TextView restart,
      @NonNull RoundedImageView avatarImage, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.restart = restart;
    this.avatarImage = avatarImage;
    // textOne is typed as View, so setting its text needs continuePlay or a cast.
    this.textOne = continuePlay;
    this.textTwo = restart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
