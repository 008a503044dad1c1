/*
 * Base fragment for one-on-one calls. It reads the room, friend and dial-in flag from its
 * arguments into ChattingParams, builds a CallSession once through the subclass's
 * restoreInitializer, and wires the subclass's state and event listeners into that session's media
 * engine through proxies. The session is published through a CallStateViewModel scoped to the host
 * activity, so the activity and other fragments share it. A network receiver is registered in
 * initWidgets and unregistered in onDestroy, and a pause while the activity is finishing stops the
 * session early.
 */
package com.brivotec.video.chat.ui.onevone.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.createViewModelLazy
import app.agora.video.ChannelCallbackProxy
import app.agora.video.StateListenerProxy
import app.call.session.CallSession
import app.call.session.FirstVideoDecodedListener
import app.chat.message4.VideoBillingConfig
import app.common.util.CommonUtils
import app.util2.DeviceInfo
import app.parser.AppUtils
import app.video.chat.onevone.listeners.CallStateViewModel
import app.modules.videochat.chat.ui.onevone.fragment.NetworkChangeReceiver
import app.util3.lazyValue
import com.brivotec.alaska.live.base.component.BaseResFragment
import com.brivotec.user.domain.User
import com.brivotec.video.chat.ui.onevone.VideoChat1v1Activity
import java.util.Timer
import video.room.core.FaceDetectCallback
import video.room.core.VideoEventListener

abstract class BaseChat1v1Fragment: BaseResFragment() {

    /**
     * Set in initWidgets; reading it through getParams before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mParams: ChattingParams

    @JvmField
    val mMainHandler = Handler(Looper.getMainLooper())

    @JvmField
    protected var mTimer = Timer()

    /**
     * restoreInitializer runs only once, so every getChatInitializer call, including the three in
     * initWidgets, returns the same session.
     */
    private val mChatInitializerLazy = lazyValue {
        restoreInitializer()
    }

    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity gets the
     * same instance.
     */
    private val mViewModelLazy =
        createViewModelLazy(CallStateViewModel::class, { requireActivity().viewModelStore })

    /**
     * onDestroy reads this value, so a receiver is created there if initWidgets never ran.
     */
    private val mReceiverLazy = lazyValue {
        NetworkChangeReceiver(this, AppUtils.getAppContext())
    }

    class ChattingParams {
        @JvmField
        var roomId: String = ""
        @JvmField
        var friend: User? = null
        @JvmField
        var isDialIn: Boolean = false
        @JvmField
        var isAudioChat: Boolean = false
        /**
         * Read from VideoBillingConfig when the params are built, then overwritten in initData
         * when the host is a VideoChat1v1Activity.
         */
        var callPrice: Int = VideoBillingConfig.getInstance().perMinuteCost
        @JvmField
        var isOnWorking:Boolean = false

        fun getFriendId(): String {
            return friend?.id ?: ""
        }

        /**
         * Both parts must hold: an empty roomId gives false even when a friend is set.
         */
        fun isRoomValid(): Boolean {
            return roomId.isNotEmpty() && friend != null
        }

        override fun toString(): String {
            return "ChattingParams(roomId='$roomId', friend=$friend, isDialIn=$isDialIn, " +
                    "isAudioChat=$isAudioChat, callPrice=$callPrice)"
        }
    }

    // Leaves the room with a reason when the network is unavailable
    fun existRoom() {
        // Nothing is posted while the network is up; otherwise the reason depends on whether
        // ChannelCallbackProxy.lastJoinTime is zero.
        if (!DeviceInfo.isNetworkAvailable(AppUtils.getAppContext())) {
            val enterRoomTime = ChannelCallbackProxy.lastJoinTime
            getViewModel().postExitReason(
                if (enterRoomTime != 0L) "Network unavailable" else "enter room time is 0")
        }
    }

    /**
     * savedInstanceState is not used. Missing arguments fall back to an empty room id, a null
     * friend and false for dial-in.
     */
    fun initData(savedInstanceState: Bundle?): ChattingParams {
        return ChattingParams().apply {
            roomId = arguments?.getString(
                "chat_room_id", "") ?: ""
            friend = arguments?.getParcelable("video_chat_friend")
            isDialIn = arguments?.getBoolean(
                "chatting_is_dial_in", false) ?: false
            isAudioChat = this@BaseChat1v1Fragment is AudioChat1v1Fragment
            // Price and working state are taken from the host only when it is a
            // VideoChat1v1Activity; other hosts keep the defaults.
            if(activity is VideoChat1v1Activity){
                callPrice = (activity as VideoChat1v1Activity).mCallPrice;
                isOnWorking = (activity as VideoChat1v1Activity).isOnWorkingState;
            }
        }.also { Log.d("VideoChatActivity", ">>> initData $it") }
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        mReceiverLazy.value.register()

        // From here on getParams is safe to call.
        mParams = initData(savedInstanceState)

        val stateListener = createStateListener()
        val eventListener = createLogListener()
        val stateInitializer = getChatInitializer()
        val stateProxy = StateListenerProxy(stateListener)
        // If the session has no media engine, neither proxy is attached.
        stateInitializer.mediaEngine?.playerView = stateProxy
        val eventInitializer = getChatInitializer()
        val eventProxy = ChannelCallbackProxy(eventListener)
        eventInitializer.mediaEngine?.eventListener = FirstVideoDecodedListener(eventInitializer, eventProxy)

        val viewModel = getViewModel()
        val chatInitializer = getChatInitializer()
        // The session is set directly on the main thread and posted otherwise, because LiveData
        // only allows setting a value on the main thread.
        val isMainThread = viewModel.isMainThread()
        val initializerData = viewModel.initializerData
        if (isMainThread) {
            initializerData.value = chatInitializer
        } else {
            initializerData.postValue(chatInitializer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("VideoChatActivity", "debug: fragment destroy")
        // The receiver is nulled after unregistering, so a receiver that was never registered or
        // was already removed is skipped.
        mReceiverLazy.value.let { r ->
            val receiver = r.receiver
            if (receiver != null) {
                r.context.run { unregisterReceiver(receiver) }
                r.receiver = null
            }
        }

        mTimer.cancel()
    }

    abstract fun createStateListener(): FaceDetectCallback

    abstract fun createLogListener(): VideoEventListener

    abstract fun restoreInitializer(): CallSession

    /**
     * Empty hook for subclasses, called from onPause only when the activity is finishing.
     */
    protected open fun fastDestroy() {

    }

    fun getChatInitializer(): CallSession {
        return mChatInitializerLazy.value
    }

    fun getViewModel(): CallStateViewModel {
        return mViewModelLazy.value
    }

    fun getParams(): ChattingParams {
        return mParams
    }

    override fun onPause() {
        super.onPause()
        // When the activity is finishing, the session is stopped here instead of waiting for
        // onDestroy.
        if (activity?.isFinishing == true) {
            Log.d("VideoChatActivity", "7.debug: finish in pause")
            getChatInitializer().stop()
            fastDestroy()
        }
    }

}
