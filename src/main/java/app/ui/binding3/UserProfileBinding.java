/*
 * View binding for a profile screen with a LinearLayout root. It keeps fifteen child views under
 * their parameter names, among them a CircleImageView avatar, several text views and layouts, and
 * one FrameLayout. accessLoginContent and myProfileUserId are accepted but not stored.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accessLoginAmplitude;

  @NonNull
  public final ImageView accountTra;

  @NonNull
  public final TextView accountTraAnimation;

  @NonNull
  public final CircleImageView avatar;

  /**
   * avatarSvga is a plain ImageView here, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView avatarSvga;

  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView get1;

  @NonNull
  public final TextView get2;

  @NonNull
  public final LinearLayout get2Layout;

  @NonNull
  public final TextView get3;

  @NonNull
  public final TextView get4;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView myProfileAgeSex;

  @NonNull
  public final LinearLayout profileLayout;

  /**
   * There are nine TextView parameters and five LinearLayouts counting the root, so passing any
   * two of the same type out of order still compiles and binds the wrong view.
   */
  public UserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessLoginAmplitude, @NonNull LinearLayout accessLoginContent,
      @NonNull ImageView accountTra, @NonNull TextView accountTraAnimation,
      @NonNull TextView myProfileUserId, @NonNull CircleImageView avatar,
      @NonNull ImageView avatarSvga, @NonNull TextView coins, @NonNull LinearLayout contentLayout,
      @NonNull TextView get1, @NonNull TextView get2, @NonNull LinearLayout get2Layout,
      @NonNull TextView get3, @NonNull TextView get4, @NonNull FrameLayout mainLayout,
      @NonNull TextView myProfileAgeSex, @NonNull LinearLayout profileLayout) {
    this.rootView = rootView;
    this.accessLoginAmplitude = accessLoginAmplitude;
    this.accountTra = accountTra;
    this.accountTraAnimation = accountTraAnimation;
    this.avatar = avatar;
    this.avatarSvga = avatarSvga;
    this.coins = coins;
    this.contentLayout = contentLayout;
    // get1 through get4 are four separate TextViews, and get2Layout is the LinearLayout passed
    // beside get2.
    this.get1 = get1;
    this.get2 = get2;
    this.get2Layout = get2Layout;
    this.get3 = get3;
    this.get4 = get4;
    // mainLayout is the only FrameLayout this binding keeps.
    this.mainLayout = mainLayout;
    this.myProfileAgeSex = myProfileAgeSex;
    this.profileLayout = profileLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root, not mainLayout or profileLayout.
    return rootView;
  }
}
