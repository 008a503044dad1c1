/*
 * Shows a dialog that previews a video and offers to upload again, configured through the
 * builder's mutable fields. bindViews sets the tips and close icon from force and errorMsg, and
 * both the start button and the placeholder run uploadViewCallback before dismissing. onStart
 * picks a URL, and playVideo moves the app-wide PlayerHolder player into this dialog's container,
 * muted. onStop releases and resets that same shared player.
 */
package app.beauty

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.analytics.events.TrackEvents
import app.media.player.shared.holder.PlayerHolder
import app.parser.AppUtils
import d.a.player.callback.MessageListener
import d.a.l1.dialog.BaseDialog2
import app.util3.setOnClickAction
import com.brivotec.library.video.PlayerViewContainer
import com.video.mini.R

/**
 * The dialog reads these fields directly in bindViews and onStart, so their values at those
 * moments are the ones that count.
 */
data class TodayVideoDialogBuilder(
    var videoUrl: String? = null,
    var originVideoUrl: String? = null,
    var errorMsg: String? = null,
    var force: Boolean = false,
    var uploadViewCallback: (() -> Unit)? = null,
) {

    class TodayVideoDialog(
        context: Context,
        val builder: TodayVideoDialogBuilder
    ) : BaseDialog2(context, R.style.alaska_dialog_bottom_list_style) {

        val loadingView: ProgressBar by lazy { findViewById(R.id.video_loading_view) }
        private val errorTipTv: TextView by lazy { findViewById(R.id.error_tip_tv) }
        private val normalTipTv: TextView by lazy { findViewById(R.id.normal_tip_tv) }
        private val closeIconIv: ImageView by lazy { findViewById(R.id.close_icon_iv) }
        private val videoLayout: View by lazy { findViewById(R.id.video_layout) }
        private val videoPlaceHolderLayout: View by lazy { findViewById(R.id.video_place_holder_layout) }

        override fun getLayoutId(): Int {
            return R.layout.dialog_video_upload
        }

        override fun bindViews() {
            // A forced dialog cannot be cancelled and has its close icon hidden, which leaves the
            // two upload actions as the only ways to dismiss it.
            setCancelable(!builder.force)
            // The start button and the placeholder share one sequence: callback, then dismiss,
            // then the tracking event.
            findViewById<View>(R.id.start_record_tv).setOnClickAction {
                builder.uploadViewCallback?.invoke()
                dismiss()
                TrackEvents.logEvent("click_start_work_today_reupload")
            }

            videoPlaceHolderLayout.setOnClickAction {
                builder.uploadViewCallback?.invoke()
                dismiss()
                TrackEvents.logEvent("click_start_work_today_reupload")
            }
            normalTipTv.apply {
                if (builder.force) {
                    getCloseIconView().visibility = View.GONE
                    setText(R.string.record_today_video_tips)
                } else {
                    getCloseIconView().setOnClickListener(DismissClickListener(this@TodayVideoDialog))
                    getCloseIconView().visibility = View.VISIBLE
                    setText(R.string.record_today_video_visibility_tips)
                }
            }

            // Only one tip is visible at a time: a null or empty errorMsg shows the normal tip,
            // and any other value replaces it with the error text.
            if (builder.errorMsg.isNullOrEmpty()) {
                getNormalTipView().visibility = View.VISIBLE
                getErrorTipView().visibility = View.GONE
            } else {
                getNormalTipView().visibility = View.GONE
                getErrorTipView().visibility = View.VISIBLE
                getErrorTipView().text = builder.errorMsg
            }
        }


        /**
         * Swaps the placeholder for the player area and shows the loading view; nothing in this
         * method hides the loading view again.
         */
        fun playVideo(url: String, videoErrorListener: MessageListener?) {
            loadingView.visibility = View.VISIBLE
            videoLayout.visibility = View.VISIBLE
            videoPlaceHolderLayout.visibility = View.INVISIBLE

            // The player view is shared through PlayerHolder, so it is detached from any previous
            // parent before being added here; with no parent the cast throws and the exception is
            // only printed.
            try {
                val playerView = PlayerHolder.player.playerView
                (playerView.parent as ViewGroup).removeView(playerView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            PlayerHolder.player.let { playerManager ->
                playerManager.init(AppUtils.getAppContext())
                playerManager.play(url)
                findViewById<PlayerViewContainer>(R.id.video_preview_player).apply {
                    addPlayerView(playerManager.playerView, 2)
                }
                // Assigning here replaces any state listener left by an earlier user of the shared
                // player.
                playerManager.stateListener = ProgressStateListener(this, playerManager)
            }

            // Preview is always muted; the error listener is null when videoUrl is played.
            PlayerHolder.player.playerView?.run {
                setVolume(0f)
                setVideoErrorListener(videoErrorListener)
            }
        }

        override fun onStart() {
            super.onStart()
            // originVideoUrl takes priority over videoUrl and is the only case given an error
            // listener; with neither set, nothing plays and the placeholder stays.
            if (!builder.originVideoUrl.isNullOrEmpty()) {
                playVideo(builder.originVideoUrl!!, InputCallback(this))
            } else {
                builder.videoUrl?.takeIf { it.isNotEmpty() }?.let { videoUrl ->
                    playVideo(videoUrl, null)
                }
            }
        }

        override fun onStop() {
            super.onStop()
            // The player is shared app-wide, so stopping the dialog releases and then resets it
            // rather than leaving it playing.
            PlayerHolder.player.apply {
                release()
                reset()
            }
        }

        fun getCloseIconView(): ImageView {
            return closeIconIv
        }

        fun getErrorTipView(): TextView {
            return errorTipTv
        }

        fun getNormalTipView(): TextView {
            return normalTipTv
        }

    }
}
