/*
 * Shows a remote user's profile and plays a muted preview video from a URL passed in the intent,
 * while a front-camera preview runs on this screen. initViews marks the call active in
 * SignalCenter, enters the room, binds the profile views, moves the shared PlayerHolder player
 * into this screen's container and registers with EventBus. onDestroy undoes this: it stops the
 * camera, saves a call message whose duration comes from the countdown timer's last round,
 * releases the player, resets SignalCenter and unregisters. A PaymentOrder event finishes the
 * screen, and the back key is ignored until isInCall is set.
 */
package com.brivotec.video.chat.ui.onevone

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.events.RoomEvents
import app.call.signal.CallManager
import app.call.signal.UserViewBinder
import app.call.ui.ActivityCountdownTimer
import app.chat.message3.CallMessage
import app.chat2.DrawableRes2
import app.chat2.LayoutResIds
import app.chat2.StringIds
import app.chat2.ViewIds
import app.contact.badge.timer.DelayedTask
import app.launcher.DialogRechargeLauncher
import app.parser.AppUtils
import app.render.GlRenderer
import app.video.chat.onevone.listeners.CameraPermissionRunnable
import app.video.chat.onevone.listeners.CloseVideoClickListener
import app.video.chat.onevone.listeners.ContinueRemoteVideoClick
import app.video.chat.onevone.listeners.NoOpClickListener
import app.video.chat.onevone.listeners.StateChangeListener
import app.media.player.shared.holder.PlayerHolder
import app.videochat.signal.SignalCenter
import app.util3.lazyValue
import app.util3.setOnClickAction
import com.google.android.cameraview.CameraView
import com.brivotec.library.video.PlayerViewContainer
import com.brivotec.user.domain.User
import com.brivotec.video.chat.ui.DialCompatActivity
import com.brivotec.xrouter.annotation.Parcelable
import com.brivotec.xrouter.annotation.XParam
import com.brivotec.xrouter.annotation.XPath
import java.lang.ref.WeakReference
import java.util.Timer
import payment.order.PaymentOrder

import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
@XPath
class DisplayOneVOneActivity : DialCompatActivity() {
    @JvmField
    var cameraView: CameraView? = null
    @JvmField
    var exitRoomButton: View? = null
    @JvmField
    var videoBlurMask: View? = null
    private var blurRemoveView: View? = null
    /** Whether the front camera may still be started; cleared when the screen is destroyed. */
    @JvmField
    var cameraEnabled = true

    @JvmField
    @Parcelable
    var mFriend: User? = null

    @JvmField
    @XParam
    var mRoomId: String? = null

    @JvmField
    @XParam
    var mDisplayVideoUrl :String?=null

    @JvmField
    @XParam
    var mDisplayVideoDuration: Int = 0
    /**
     * Built on the first getChatTimeStats call, which looks up the time TextView, so it must not
     * be reached before the layout is set. The view is held weakly so the timer does not keep it
     * alive. onDestroy reads it, so it is created there if nothing used it earlier.
     */
    private val mChatTimeStatsLazy = lazyValue {
        ActivityCountdownTimer(
            DelayedTask.TaskConfig()
        ).apply { this.timeView = WeakReference(findViewById<TextView>(ViewIds.video_chat_time)) }
    }

    private val mCallRecordManager = CallManager()
    /**
     * Only cancelled in onDestroy; a cancelled Timer cannot take new tasks.
     */
    var mTimer = Timer()
    /**
     * All callbacks posted here run on the main thread and are dropped together in onDestroy.
     */
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * While false, onBackPressed swallows the back key entirely.
     */
    @JvmField
    var isInCall = false;
    override fun initViews() {
        //state set
        SignalCenter.getInstance().isCallActive = true
        // mRoomId and the friend id are passed as they are, possibly null.
        SignalCenter.getInstance().enterRoom(mRoomId,mFriend?.id)

        // init views
        val avatarView = findViewById<ImageView>(ViewIds.iv_user_avatar_top)
        // The default avatar drawable is shown while the image loads and when the load fails.
        Glide.with(avatarView)
            .load(mFriend?.avatar)
            .error(DrawableRes2.alaska_icon_avatar_default)
            .placeholder(DrawableRes2.alaska_icon_avatar_default)
            .into(avatarView)

        findViewById<TextView>(ViewIds.user_name_tv).text = mFriend?.name
        UserViewBinder.bindVipBadge(mFriend, findViewById<ImageView>(ViewIds.user_vip_imageview))
        UserViewBinder.bindAge(mFriend, findViewById<TextView>(ViewIds.user_age_tv))
        UserViewBinder.bindVipBadge(mFriend, findViewById<ImageView>(ViewIds.user_vip_imageview))
        UserViewBinder.bindGender(mFriend, findViewById<ImageView>(ViewIds.iv_user_gender),findViewById<ViewGroup>(ViewIds.user_age_wrapper))
        UserViewBinder.bindLocation(mFriend, findViewById<TextView>(ViewIds.friend_location_tv))
        UserViewBinder.bindLikeCount(mFriend, findViewById<TextView>(ViewIds.friend_like_count_tv))
        UserViewBinder.bindPrice(mFriend, findViewById<TextView>(ViewIds.price_remove))


        videoBlurMask = findViewById(ViewIds.video_blur_mask)
        blurRemoveView = findViewById(ViewIds.blur_remove)
        exitRoomButton = findViewById(ViewIds.exit_room_button)
        // Starts hidden; nothing in this file makes it visible again.
        exitRoomButton?.visibility = View.GONE
        exitRoomButton?.setOnClickListener(CloseVideoClickListener(this))


        blurRemoveView?.setOnClickAction(ContinueRemoteVideoClick(this))
        cameraView = findViewById(ViewIds.camera_view)
        val face = cameraView?.getPreview()
        // onDestroy later releases this same renderer by casting the preview's renderer back to
        // GlRenderer.
        face?.renderer = GlRenderer()

        cameraView?.setFacing(CameraView.FACING_FRONT)
        cameraView?.setFlash(CameraView.FLASH_OFF)

        // The camera permission step runs 50 ms later on the main handler; if the screen is
        // destroyed first, removeCallbacksAndMessages in onDestroy drops it.
        mHandler.postDelayed(CameraPermissionRunnable(this), 50)

        showLoading()

        // The shared player view may still be attached to another screen's layout, and a View can
        // have only one parent, so it is detached before being added below. If the view or its
        // parent is null the cast throws, and the exception is only printed.
        try {
            val vManager = PlayerHolder.player
            val videPlayerView = vManager.playerView
            (videPlayerView?.parent as ViewGroup).removeView(videPlayerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The shared player is initialised, muted, started on the intent's URL, attached to this
        // screen's container and given this screen's state listener.
        PlayerHolder.player.also {vm->
            vm.init(AppUtils.getAppContext())
            vm.playerView?.setVolume(0f)
            vm.play(mDisplayVideoUrl)
            findViewById<PlayerViewContainer>(ViewIds.video_preview_player).addPlayerView(
                vm.playerView,
                4
            )
            vm.stateListener = StateChangeListener(this)
        }

        var friendId = mFriend?.id
        val extras = Bundle().apply {
            putString("call_id", mRoomId)
            putString("friend_id", friendId)
        }
        // Reports the page opening with the room id as call_id and the friend id, either of which
        // may be null.
        RoomEvents.trackEventWithExtras("open_display_remote_video_page", extras)

        // Paired with the unregister at the end of onDestroy; needed for onEventMainThread to
        // receive PaymentOrder.
        EventBus.getDefault().register(this)
    }

    /**
     * Opens the recharge dialog with no interceptor, tagged with the scene channel built from
     * "fake_call".
     */
    fun startFakeCall() {
        DialogRechargeLauncher().apply {
            interceptor = null
            withSceneChannel(AppUtils.joinWithBar("fake_call"))
        }
            .launch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraEnabled = false
        cameraView?.let { it.stop() }
        (cameraView?.getPreview()?.renderer as? GlRenderer)?.release()
        cameraView?.destroyDrawingCache()
        // Drops the pending CameraPermissionRunnable and anything else posted to the main handler.
        mHandler.removeCallbacksAndMessages(null)
        // Save the finished call to the chat history
        val friend = mFriend
        // The duration is read before the timer is cancelled further down.
        val duration = getChatTimeStats().lastRound
        val tips = AppUtils.getAppContext().getString(StringIds.video_call_complete_tips)
        // Builds an incoming call record from the formatted last-round duration and the friend's
        // id, stamped with the current time and sent through CallManager.
        val callMessage = CallMessage.createIncoming(CallMessage.formatDuration(duration.toFloat()), friend!!.id)
        callMessage.text = tips
        callMessage.timestamp = System.currentTimeMillis()
        mCallRecordManager.sendMessage(friend, callMessage)
        // Cancelled only after lastRound has been read above.
        getChatTimeStats().cancel()
        mTimer.cancel()
        // The shared player is released and reset; initViews calls init on it again before the
        // next play.
        with(PlayerHolder.player) {
            this.release()
            this.reset()
        }
        // Mirrors the start of initViews: the room state is reset and the call is marked inactive.
        SignalCenter.getInstance().reset();
        SignalCenter.getInstance().isCallActive = false;
        EventBus.getDefault().unregister(this);
    }

    override fun getLayoutId(): Int = LayoutResIds.one_on_one_video_display_activity

    fun getChatTimeStats(): ActivityCountdownTimer = mChatTimeStatsLazy.value

    /**
     * Outside a call the key does nothing; inside one a dialog asks first, "yes" runs the default
     * back handling and "cancel" only closes the dialog.
     */
    override fun onBackPressed() {
        if(!isInCall) return;
        AlertDialog.Builder(this)
            .setTitle(StringIds.quit_video_chat_confirm)
            .setPositiveButton(StringIds.yes) { _, _ -> super.onBackPressed() }
            .setNegativeButton(StringIds.cancel, NoOpClickListener.INSTANCE)
            .show()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
    /**
     * Any PaymentOrder posted while this screen is registered finishes it, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaymentOrder){
        finish();
    }
}
