/*
 * Shows the outgoing call screen for a match with one user. initWidgets attaches the media
 * presenter to a new ProxyPlayer, adds a DialOutInnerFragment with the fixed "match" scene, and
 * fetches the user's media info. On some swipe counts it asks the newcomer presenter to check the
 * user. That presenter calls back onUserIsNewComer, which opens a recharge dialog. The window is
 * marked secure, the back key is ignored, and teardown destroys the player and detaches both
 * presenters.
 */
package com.brivotec.video.chat.ui.dial.activity.dialout;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.media.ProxyPlayer;
import com.brivotec.video.chat.ui.newcomer.NewComerDisplayPresenter;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.launcher.DialogRechargeLauncher;
import app.chat2.LayoutResIds;
import app.chat2.ViewIds;
import d.a.o1.a.config.NewComerConfig;
import app.core.video.chat.match.SwipeCounter;
import d.a.o1.a.y.q.a.mediainfo.MediaInfoPresenter;
import app.dial.sound.DialSoundPlayer;

import org.json.JSONObject;

@XPath
public class DialOutActivity extends AlaskaRouterActivity implements NewComerDisplayPresenter.NewComerMvpView {

  public ProxyPlayer proxyPlayer;
  public NewComerDisplayPresenter newComerPresenter = new NewComerDisplayPresenter();

  public MediaInfoPresenter callController = new MediaInfoPresenter();

  @Parcelable
  public User mUser;
  @XParam
  public String mTips;
  @XParam
  public boolean isNeedLike;

  @Override
  public int getLayoutId() {
    return LayoutResIds.activity_framelayout;
  }

  @Override
  public void initWidgets() {
    this.proxyPlayer = new ProxyPlayer(this);
    this.callController.attach(this, this.proxyPlayer);

    // The scene is fixed to "match" and the sub-scene to an empty string, unlike the auto-dial
    // screen, which passes both from the intent.
    DialOutInnerFragment fragment = DialOutInnerFragment.newInstance(this.mUser, this.mTips, this.isNeedLike, false, "match", "");
    getSupportFragmentManager().beginTransaction().add(ViewIds.dial_in_container, fragment).commitAllowingStateLoss();

    SwipeCounter swipeCounter = SwipeCounter.getInstance();
    // With no stored config, the "{}" default yields swipe_count -1, which turns the newcomer
    // check off.
    String config = NewComerConfig.getInstance().config.getString("new_comer_package_display_config", "{}");
    JSONObject jsonObject = AppUtils.parseJsonObject(config);
    int swipeCount = jsonObject.optInt("swipe_count", -1);
    // Offer the newcomer package every swipeCount swipes
    boolean show = swipeCount > 0 && swipeCounter.store.getInt("swipe_count_key", 0) % swipeCount == 0;
    if (show) {
      newComerPresenter.attach(this, this);
      newComerPresenter.checkNewComer();
    }

    this.callController.fetchMediaInfo(this.mUser);
  }

  @Override
  public void setStatusBar() {
    AppUtils.setStatusBarColor(this, Color.parseColor("#FA4F58"));
  }

  @Override
  public void onBackPressed() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // FLAG_SECURE is set before super.onCreate so the window is secured before any content
    // appears; it blocks screenshots and non-secure displays.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.proxyPlayer != null) {
      this.proxyPlayer.destroy();
    }

    this.callController.detach();
    // detach runs even when attach was skipped because the swipe condition failed.
    this.newComerPresenter.detach();
  }

  @Override
  public void onStop() {
    super.onStop();
    DialSoundPlayer.getInstance().stop();
  }

  @Override
  public void onUserIsNewComer() {
    RoomEvents.trackEventWithExtras("show_new_comer_recharge_when_swipe", null);

    DialogRechargeLauncher dialogRechargeLauncher = new DialogRechargeLauncher();
    dialogRechargeLauncher.interceptor = null;
    // The scene channel joins "call" and "match" with the bar helper.
    dialogRechargeLauncher.withSceneChannel(AppUtils.joinWithBar("call", "match"));
    dialogRechargeLauncher.withSceneUserId(this.mUser.id);
    dialogRechargeLauncher.launch(this);
  }
}
