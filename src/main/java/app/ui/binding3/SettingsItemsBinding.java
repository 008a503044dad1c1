/*
 * View binding for a settings list with a LinearLayout root. It keeps twelve child views: seven
 * LinearLayouts, two plain Views, one ImageView, one Switch and one TextView. deleteMoreImage,
 * tvCopyTra, menuLayout and menuMoreImage are accepted but not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SettingsItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout avatarMenu;

  @NonNull
  public final LinearLayout basicLayout;

  @NonNull
  public final ImageView contactMoreImage;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final LinearLayout copyTraLL;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final View copyTraVs;

  /**
   * android.widget.Switch from the framework, so its checked state is read and set through that
   * class.
   */
  @NonNull
  public final Switch disableSwitch;

  @NonNull
  public final LinearLayout reactivateAccount;

  @NonNull
  public final View title2;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * Seven stored LinearLayout parameters plus menuLayout share one type, so argument order is the
   * only thing that puts each view in its field.
   */
  public SettingsItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avatarLayout,
      @NonNull LinearLayout avatarMenu, @NonNull LinearLayout basicLayout,
      @NonNull ImageView contactMoreImage, @NonNull LinearLayout contactUs,
      @NonNull LinearLayout copyTraLL, @NonNull LinearLayout deleteAccountLayout,
      @NonNull View copyTraVs, @NonNull ImageView deleteMoreImage, @NonNull Switch disableSwitch,
      @NonNull LinearLayout reactivateAccount, @NonNull View title2, @NonNull TextView tvCopyTra,
      @NonNull TextView tvDeleteAccount, @NonNull LinearLayout menuLayout,
      @NonNull ImageView menuMoreImage) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarMenu = avatarMenu;
    this.basicLayout = basicLayout;
    this.contactMoreImage = contactMoreImage;
    this.contactUs = contactUs;
    this.copyTraLL = copyTraLL;
    this.deleteAccountLayout = deleteAccountLayout;
    // copyTraVs and title2 are typed as View, so only View methods are available on them without a
    // cast.
    this.copyTraVs = copyTraVs;
    this.disableSwitch = disableSwitch;
    this.reactivateAccount = reactivateAccount;
    this.title2 = title2;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
