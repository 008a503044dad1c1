package app.ui.binding3;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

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

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View beautyDivider;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final TextView feedCount;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View mineBeauty;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final LinearLayout mineFaq;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final LinearLayout mineGetCoins;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final LinearLayout mineGifts;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final LinearLayout mineLevel;

  /** Same view as {@link #btnSettings}, under the name other callers use. */
  @NonNull
  public final LinearLayout mineSetting;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final LinearLayout mineStore;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final LinearLayout mineTransfer;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final LinearLayout mineVideos;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final TextView profileFeedEntrance;

  /** Looked up by its id under the root; null when the layout has no such view. */
  public final View transferDivider;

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
    this.beautyDivider = rootView.findViewById(R.id.beauty_divider);
    this.feedCount = rootView.findViewById(R.id.feed_count);
    this.mineBeauty = rootView.findViewById(R.id.mine_beauty);
    this.mineFaq = rootView.findViewById(R.id.mine_faq);
    this.mineGetCoins = rootView.findViewById(R.id.mine_get_coins);
    this.mineGifts = rootView.findViewById(R.id.mine_gifts);
    this.mineLevel = rootView.findViewById(R.id.mine_level);
    this.mineSetting = this.btnSettings;
    this.mineStore = rootView.findViewById(R.id.mine_store);
    this.mineTransfer = rootView.findViewById(R.id.mine_transfer);
    this.mineVideos = rootView.findViewById(R.id.mine_videos);
    this.profileFeedEntrance = rootView.findViewById(R.id.profile_feed_entrance);
    this.transferDivider = rootView.findViewById(R.id.transfer_divider);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
