/*
 * Shows a volume panel over the chat room that slides down from above, lets the user set the
 * voice-call and media stream volumes with two seek bars, and slides back up after three seconds
 * without interaction. bindView must run first, because it creates the binding and the
 * AudioManager that every other method uses, and it restores the saved call volume. show,
 * adjustVolume and the seek-bar listener all restart the same hide countdown on one main-thread
 * Handler. The chosen call volume is kept in ChatLocalConfig under "room_audio_volume".
 */
package app.chatroom.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import app.chat.ViewIds
import app.chatroom.main.ChatRoomFloatManager
import app.chat.config.ChatLocalConfig
import app.chat.databinding.ChatPartVolumeBinding
import com.brivotec.chat.chatroom.main.ChatRoomView

class ChatPartVolume : BasePresenter() {

    /**
     * Every path clears all pending work with removeCallbacksAndMessages(null) before posting
     * again, so only the newest 3000 ms hide countdown is left.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * While this is true, show() only restarts the hide countdown instead of starting a new slide.
     */
    @JvmField
    var animating = false

    private val volumeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (seekBar == null) {
                return
            }
            if (seekBar == binding.sbVolumeCall) {
                // the call volume is never set below 1
                val nP = Math.max(1, progress)
                // The listener is detached while the clamped value is written back; otherwise
                // setting progress would call this method again.
                binding.sbVolumeCall.setOnSeekBarChangeListener(null)
                binding.sbVolumeCall.progress = nP
                binding.sbVolumeCall.setOnSeekBarChangeListener(this)
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, nP, 0)
                // Saved so that bindView can restore this volume the next time the panel is bound.
                ChatLocalConfig.get()
                    .putInt("room_audio_volume", nP)
            } else if (seekBar == binding.sbVolumeMedia) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Cancels the pending hide so the panel stays open while the user drags a bar.
            handler.removeCallbacksAndMessages(null)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // 1000 * 3 gives a 3000 ms delay after the finger lifts.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    hide()
                }
            }, 1000 * 3.toLong())
        }
    }

    /**
     * Slides the panel up by its own height and fades it to 0.8 alpha; HideAnimatorListener
     * receives this presenter.
     */
    private fun hide() {
        animating = true
        val viewHeight = binding.root.height
        binding.root.animate()
            .translationY(-viewHeight.toFloat())
            .alpha(0.8f)
            .setDuration(300)
            .setListener(HideAnimatorListener(this))
            .start()
    }

    lateinit var binding: ChatPartVolumeBinding
    private lateinit var audioManager: AudioManager

    @SuppressLint("WrongConstant")
    override fun bindView(chatRoomView: ChatRoomView) {
        super.bindView(chatRoomView)
        val inflate = chatRoomView.findViewById<View>(ViewIds.view_volume)
        binding = ChatPartVolumeBinding.bind(inflate)
        audioManager = chatRoomView.context.getSystemService("audio") as AudioManager
        val savedVolume = ChatLocalConfig.get()
            .getInt("room_audio_volume", 0)
        // The default of 0 means nothing has been saved; stream 0 is STREAM_VOICE_CALL.
        if (savedVolume > 0) {
            audioManager.setStreamVolume(0, savedVolume, 0)
        }
    }

    fun show() {
        if (animating) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(object : Runnable {
                override fun run() {
                    hide()
                }
            }, 1000 * 3.toLong())
            return
        }

        // If the panel is already open, only the countdown is restarted.
        if (binding.root.visibility == View.VISIBLE) {

            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(object : Runnable {
                override fun run() {
                    hide()
                }
            }, 1000 * 3.toLong())
            return
        }

        // INVISIBLE keeps the view in layout, so by the time the posted runnable runs it has a
        // measured height that places it just above its final position.
        binding.root.visibility = View.INVISIBLE
        handler.post(object : Runnable {
            override fun run() {
                val roomMode = ChatRoomFloatManager.getInstance().getRoomMode()
                // the media volume controls are only shown in room mode 2
                if (2 == roomMode) {
                    binding.groupVolumeMedia.visibility = View.VISIBLE
                } else {
                    binding.groupVolumeMedia.visibility = View.GONE
                }
                binding.root.y = -binding.root.height.toFloat()
                binding.root.visibility = View.VISIBLE
                binding.root.alpha = 0.8f
                // Streams 0 and 3 are the voice-call and music streams, and each bar takes its
                // range and position from the system.
                binding.sbVolumeCall.max = audioManager.getStreamMaxVolume(0)
                binding.sbVolumeCall.progress = audioManager.getStreamVolume(0)
                binding.sbVolumeCall.setOnSeekBarChangeListener(volumeListener)
                binding.sbVolumeMedia.max = audioManager.getStreamMaxVolume(3)
                binding.sbVolumeMedia.progress = audioManager.getStreamVolume(3)
                binding.sbVolumeMedia.setOnSeekBarChangeListener(volumeListener)
                binding.root.animate()
                    .translationY(0.0f)
                    .alpha(1.0f)
                    .setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animator: Animator) {
                            // When the slide-in ends, scrolling is turned off on the float
                            // manager's presenter and animating is cleared.
                            ChatRoomFloatManager.getInstance().getPresenter().setScrollEnabled(false)
                            animating = false
                        }
                    }).start()
                animating = true

                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        hide()
                    }
                }, 1000 * 3.toLong())
            }
        })
    }


    /**
     * This only acts while the panel is visible, and only the call stream is stepped; both bars
     * are then synced.
     */
    fun adjustVolume(increase: Boolean) {
        if (binding.root.visibility != View.VISIBLE) {
            return
        }
        if (increase) {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.ADJUST_RAISE,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
            // max() keeps the bar from moving backwards. For example, progress 5 with a system
            // volume of 6 after the raise gives 6.
            binding.sbVolumeCall.progress = Math.max(
                audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
                binding.sbVolumeCall.progress
            )
            binding.sbVolumeMedia.progress = Math.max(
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                binding.sbVolumeMedia.progress
            )
        } else {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.ADJUST_LOWER,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
            // For example, lowering from 1 gives a system volume of 0, so progress becomes 0; the
            // listener then clamps it back to 1 and sets the stream to 1.
            binding.sbVolumeCall.progress = Math.min(
                audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
                binding.sbVolumeCall.progress
            )
            binding.sbVolumeMedia.progress = Math.min(
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                binding.sbVolumeMedia.progress
            )
        }

        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(object : Runnable {
            override fun run() {
                hide()
            }
        }, 1000 * 3.toLong())
    }

    /**
     * Drops any pending hide so it cannot run on an unbound view.
     */
    override fun unbindView() {
        super.unbindView()
        handler.removeCallbacksAndMessages(null)
    }
}
