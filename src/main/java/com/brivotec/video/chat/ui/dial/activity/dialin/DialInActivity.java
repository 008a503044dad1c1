/*
 * Incoming-call screen: initView registers for event bus invites, copies the routed call
 * parameters into a DialInInnerFragment and adds it to the container. For an auto-connect call the
 * container shrinks to 1x1 pixels. Otherwise, for a video call, a proxy player is attached to a
 * media info presenter that fetches the caller's media. Invite replies arrive on the main thread
 * and are forwarded to the fragment. Teardown unregisters from the bus, destroys the player if one
 * exists and detaches the presenter.
 */
package com.brivotec.video.chat.ui.dial.activity.dialin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.media.ProxyPlayer;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import app.core.video.chat.ColorResIds;
import app.chat2.ViewIds;
import app.chat2.LayoutResIds;
import video.room.model.RoomInviteInfo;
import d.a.o1.a.y.q.a.mediainfo.MediaInfoPresenter;
import app.dial.sound.DialSoundPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
@XPath public class DialInActivity extends AlaskaRouterActivity {
    public ProxyPlayer player;
    public DialInInnerFragment innerFragment;
    public MediaInfoPresenter dialController;
    public DialInActivity() {
        // The presenter is created in the constructor, so it already exists for initView and for
        // onDestroy, which detaches it on every teardown.
        dialController = new MediaInfoPresenter();
    }

    @Override public void onStop() {
        super.onStop();
        // Stops the dial sound whenever the screen stops being visible.
        DialSoundPlayer.getInstance().stop();
    }

    @Override public int getLayoutId() {
        return LayoutResIds.activity_framelayout;
    }

    public DialInInnerFragment createInnerFragment() {
        return new DialInInnerFragment();
    }

    @XParam public boolean isAutoConnect = false;

    @XParam public int mSignalVersion;

    @XParam public String mDisplayVideoUrl;

    @XParam public int mDisplayVideoDuration;

    @XParam public boolean isAudioCall = false;

    @Override public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        this.innerFragment = createInnerFragment();
        // keep the call price on the calling user's extras
        try {
            // mUser or its extras may be null; the Throwable catch keeps setup going, so the
            // fragment is still configured.
            mUser.extras.putInt("price", mCallPrice);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.innerFragment.setCallingUser(mUser);
        this.innerFragment.setRoomId(mRoomId);
        this.innerFragment.setAutoAccept(isAutoConnect);
        this.innerFragment.setSignalVersion(mSignalVersion);
        this.innerFragment.setDisplayVideoUrl(mDisplayVideoUrl);
        this.innerFragment.setDisplayVideoDuration(mDisplayVideoDuration);
        this.innerFragment.setIsAudioCall(isAudioCall);

        if (isAutoConnect) {
            View container = findViewById(ViewIds.dial_in_container);
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            // A 1x1 container keeps the fragment attached and running while leaving it practically
            // invisible for auto-accepted calls.
            lp.width = 1;
            lp.height = 1;
            container.setLayoutParams(lp);
        } else if(!isAudioCall){
            startProxyPlayer();
        }

        // commitAllowingStateLoss lets the add go ahead even after state was saved, though the
        // transaction can then be lost when state is restored.
        getSupportFragmentManager().beginTransaction()
                .add(ViewIds.dial_in_container, this.innerFragment)
                .commitAllowingStateLoss();
    }

    public void startProxyPlayer() {
        player = new ProxyPlayer(this);
        this.dialController.attach(this, player);
        this.dialController.fetchMediaInfo(mUser);
    }

    /**
     * Back is swallowed, so this call screen cannot be dismissed that way.
     */
    @Override public void onBackPressed() {
        // donothing
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and shows the window as blank in the recent apps list and
        // on non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        if (isAutoConnect) {
            getWindow().setBackgroundDrawable(getResources().getDrawable(ColorResIds.transparent));
        }

        super.onCreate(savedInstanceState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (player != null) {
            player.destroy();
        }
        this.dialController.detach();
    }


    @Override public void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override public void onResume() {
        super.onResume();
        // Together with onPause, this keeps the screen on only while the activity is resumed.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // 处理呼叫逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomInviteInfo inviteInfo) {
        // An invite that arrives before initView creates the fragment is dropped.
        if (this.innerFragment != null) {
            this.innerFragment.onVideoCallAnswerReply(inviteInfo.user, inviteInfo.roomId, inviteInfo.payload,
                    inviteInfo.inviteType);
        }
    }

    @XParam public int mCallPrice;

    @XParam public String mRoomId;

    @Parcelable public User mUser;
}
