/*
 * Starts an automatic outgoing call to one user. initWidgets first prepares media for video calls.
 * It then closes the screen if a floating audio window holds a chat initializer or no user was
 * passed. Otherwise it adds a DialOutInnerFragment built from the bound intent fields and sends a
 * "click_call" action log for that user. onDestroy releases the player and detaches the media
 * presenter, onStop stops the dial sound, and the back key is swallowed.
 */
package com.brivotec.video.chat.ui.dial.activity.dialout;

import d.a.net.ApiProvider;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.media.ProxyPlayer;
import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import app.api.BlueApi;
import app.live.network.GiftListCallback;
import app.parser.AppUtils;
import d.a.net.parse.JsonObjectParser;
import app.chat2.LayoutResIds;
import app.chat2.StringIds;
import app.chat2.ViewIds;
import d.a.o1.a.y.q.a.mediainfo.MediaInfoPresenter;
import app.call.sync.ResourceClickPresenter;
import app.dial.sound.DialSoundPlayer;

import org.json.JSONObject;

@XPath
public class AutoDialOutActivity extends AlaskaRouterActivity {
  public ProxyPlayer proxyPlayer;

  public MediaInfoPresenter callController;

  public ResourceClickPresenter chatService;
  @Parcelable
  public User mUser;
  @XParam
  public String mTips;
  @XParam
  public String mScene;
  @XParam
  public String mSubScene;
  @XParam
  public String mResType;
  @XParam
  public String mResId;
  @XParam
  public int mAssignmentId;

  @XParam
  public String mPage;
  @XParam
  public boolean isAudioCall = false;

  /**
   * Both presenters are created here, so onDestroy can detach callController even when attach was
   * never called.
   */
  public AutoDialOutActivity() {
    this.callController = new MediaInfoPresenter();
    this.chatService = new ResourceClickPresenter();
  }

  @Override
  public int getLayoutId() {
    return LayoutResIds.activity_framelayout;
  }

  @Override
  public void initWidgets() {

    // Runs before the early-finish checks, so a player can exist even when the activity closes at
    // once; onDestroy still releases it.
    setupPlayer();

    // While the floating audio window holds a chat initializer, dialing is refused with a toast
    // and the activity closes without adding the fragment.
    if (FloatingAudioWindow.getInstance().getChatInitializer() != null) {
      app.util3.AppUtils.showToast(StringIds.call_again_when_audio_call);
      finish();
      return;
    }

    if (this.mUser == null) {
      finish();
      return;
    }

    DialOutInnerFragment fragment = createFragment();
    Bundle arguments = buildArguments();
    fragment.setFromPage(this.mPage);
    fragment.setIsAudioCall(isAudioCall);
    fragment.setArguments(arguments);
    // commitAllowingStateLoss lets the add proceed even after state was saved; the transaction may
    // then be lost on restore.
    getSupportFragmentManager().beginTransaction().add(ViewIds.dial_in_container, fragment).commitAllowingStateLoss();

    // Report the call click on this resource
    if (!TextUtils.isEmpty(this.mUser.id)) {
      String refreshId = AppUtils.getRefreshId(this.mUser);
      String scene = this.mScene;
      String userId = this.mUser.id;
      String resType = this.mResType;
      String resId = this.mResId;
      int userIdValue;
      try {
        // A numeric id such as "12345" is logged as 12345; a non-numeric one such as "abc" falls
        // back to 0.
        userIdValue = Integer.parseInt(userId);
      } catch (Exception ex) {
        ex.printStackTrace();
        userIdValue = 0;
      }
      BlueApi resourceApi = this.chatService.resourceRepository.getApi();
      JSONObject object = new JSONObject();
      AppUtils.putSafely(object, "channel", scene);
      AppUtils.putSafely(object, "refresh_id", refreshId);
      AppUtils.putSafely(object, "user_id", userIdValue);
      AppUtils.putSafely(object, "resource_type", resType);
      AppUtils.putSafely(object, "resource_id", resId);
      AppUtils.putSafely(object, "action", "click_call");
      // The response goes to shared callback and parser instances; this activity does not use the
      // result.
      resourceApi.sendActionLog(ApiProvider.buildJsonBody(object))
          .enqueue(new JsonObjectParser<>(GiftListCallback.INSTANCE, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
  }

  /**
   * need_like_key is always true, and tips_key is added only when mTips is non-empty. The page is
   * not part of these arguments; it reaches the fragment through setFromPage.
   */
  public Bundle buildArguments() {
    Bundle arguments = new Bundle();
    arguments.putParcelable("friend_key", this.mUser);
    arguments.putBoolean("auto_dial_out", true);
    if (!TextUtils.isEmpty(this.mTips)) {
      arguments.putString("tips_key", this.mTips);
    }
    arguments.putBoolean("need_like_key", true);
    arguments.putString("scene_key", this.mScene);
    arguments.putString("sub_scene_key", this.mSubScene);
    arguments.putInt("assignment_id", this.mAssignmentId);
    return arguments;
  }

  /**
   * Public and non-final, so a subclass can supply a different fragment that initWidgets will
   * configure and add.
   */
  public DialOutInnerFragment createFragment() {
    return new DialOutInnerFragment();
  }

  @Override
  public void setStatusBar() {
    // The status bar colour depends on isAudioCall, so it must be bound before this runs.
    AppUtils.setStatusBarColor(this, Color.parseColor(isAudioCall ? "#333333" : "#FA4F58"));
  }

  public void setupPlayer() {
    // Audio calls create no ProxyPlayer, so proxyPlayer stays null, and onDestroy null-checks it.
    if (!isAudioCall) {
      this.proxyPlayer = new ProxyPlayer(this);
      this.callController.attach(this, this.proxyPlayer);
      this.callController.fetchMediaInfo(mUser);
    }
  }

  /**
   * The empty override ignores the back key, so this screen cannot be left that way.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.proxyPlayer != null) {
      this.proxyPlayer.destroy();
    }

    // Called for audio calls too, even though attach ran only for video.
    this.callController.detach();
  }

  @Override
  public void onStop() {
    super.onStop();

    DialSoundPlayer.getInstance().stop();
  }

}
