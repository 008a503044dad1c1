/*
 * Previews a recorded audio file whose path and duration come from the fragment arguments, then
 * uploads it and binds it to the user. Tapping the cover plays the file on the shared AudioPlayer,
 * and onState swaps the cover for the waveform visualizer while playing. The upload button sends
 * the file through UploadVideoPresenter as type "audio"; the presenter's callbacks drive the
 * loading dialog, and a successful upload runs BindVoiceJob on viewModel. The bind outcome comes
 * back through the UserPageCallbacks observer: success sets RESULT_OK and finishes the activity
 * after 500 ms, failure shows a toast. release detaches this listener and releases the player; it
 * runs on back, on bind success and in onDestroy.
 */
package com.video.live.ui.me.voice

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.request
import app.analytics.events.CallEvents
import app.audio.player.AudioPlayer
import app.audio.player.PlaybackListener
import app.audio.player.PlaybackState
import app.gift.dialog.GiftLoadingDialog
import app.live.ui.me.BindVoiceJob
import app.live.ui.me.UserMediaViewModel
import app.live.ui.me.UserPageCallbacks
import app.parser.AppUtils.createLoadingDialog
import app.parser.AppUtils.dismissDialog
import app.util3.getAppContext
import app.parser.AppUtils.getFileUri
import app.parser.AppUtils.showDialog
import app.ui.binding3.VisualizerBinding
import app.ui.voice.FinishActivityRunnable
import app.upload.UploadParams
import app.upload.UploadResult
import app.util3.fragmentViewModelLazy
import app.util3.setOnClickAction
import app.util3.showToast
import com.brivotec.alaska.live.base.component.BaseResFragment
import com.brivotec.ui.widgets.VisualizerView
import com.video.live.ui.me.video.UploadVideoPresenter
import com.video.mini.R
import java.io.File

class UploadPreviewVoiceFragment : BaseResFragment(), PlaybackListener,
    UploadVideoPresenter.UploadVideoMvpView {

    override fun getContentLayout(): Int = R.layout.fragment_voice_preview

    /**
     * Without arguments or without the key, the path is an empty string.
     */
    private val mPath: String by lazy {
        arguments?.getString(AUDIO_PATH).orEmpty()
    }

    /**
     * Reports the preview file path as this listener's path.
     */
    override fun getPath(): String = mPath

    /**
     * The state reported here is always a fixed "def" state.
     */
    override fun getState(): PlaybackState = PlaybackState("def")

    private val duration: Int by lazy {
        // A missing argument bundle and a missing key both give 0.
        arguments?.getInt(AUDIO_DURATION) ?: 0
    }
    /**
     * Assigned in initWidgets; an upload callback before that would throw because the property is
     * uninitialized.
     */
    lateinit var loadingDialog: GiftLoadingDialog
    private val presenter = UploadVideoPresenter()
    private val viewModel: UserMediaViewModel by fragmentViewModelLazy(UserMediaViewModel::class)
    /**
     * Posts the delayed activity finish on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    // Binds the views below the preview root and fails with the name of the first missing one
    private val binding: VisualizerBinding by lazy {
        val rootView: View = findViewById(R.id.fragment_voice_preview_root)
        val rootLayout = rootView as FrameLayout
        // missingId moves forward before each lookup, so the error names the first view that is
        // absent.
        var missingId = R.id.player_start
        val coverImage = rootView.findViewById<ImageView>(R.id.player_start)
        if (coverImage != null) {
            missingId = R.id.player_time
            val playerTime = rootView.findViewById<TextView>(R.id.player_time)
            if (playerTime != null) {
                missingId = R.id.player_wave
                val playerWave = rootView.findViewById<VisualizerView>(R.id.player_wave)
                if (playerWave != null) {
                    missingId = R.id.voice_preview_back
                    val playIcon = rootView.findViewById<ImageView>(R.id.voice_preview_back)
                    if (playIcon != null) {
                        missingId = R.id.voice_upload
                        val timeText = rootView.findViewById<TextView>(R.id.voice_upload)
                        if (timeText != null) {
                            // The view named voice_preview_back fills the playIcon slot and
                            // voice_upload fills timeText, which is why the back and upload
                            // handlers are set on those fields.
                            return@lazy VisualizerBinding(rootLayout, rootLayout, coverImage, playerTime, playerWave, playIcon, timeText)
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initWidgets(savedInstanceState: Bundle?) {
        // The presenter must be attached before an upload click, since its callbacks come back to
        // this view.
        presenter.attach(activity, this)

        loadingDialog = createLoadingDialog(activity)
        binding.playIcon.setOnClickAction {
            // Without a fragment manager the back tap does nothing.
            fragmentManager?.apply {
                beginTransaction().apply {
                    // Playback is stopped and the listener dropped before the fragment is removed.
                    release()
                    remove(this@UploadPreviewVoiceFragment)

                    // Allowing state loss lets the removal commit even after the state has been
                    // saved.
                    commitAllowingStateLoss()
                }
            }
        }
        // A duration of 12 is shown as "12 S".
        binding.titleText.text = String.format("%d S", duration)
        // Registered here and removed again in release.
        AudioPlayer.getInstance().addListener(this)
        binding.coverImage.setOnClickAction {
            // Playback start and completion then reach onState, which swaps the cover and the
            // visualizer.
            AudioPlayer.getInstance().play(mPath)
        }

        binding.timeText.setOnClickAction {
            val file = File(mPath)
            val uri = getFileUri(getAppContext(), file)
            val params = UploadParams().apply {
                this.file = file
                this.uri = uri
                type = "audio"
            }
            // Progress is reported to startUploadVideo, uploadVideoSuccess and uploadVideoFailure
            // below.
            presenter.uploadVideo(params)
            CallEvents.trackEvent("click_voice_upload_to_server", null)
        }

        // BindVoiceJob posts 200 to status (success) and any other code to page (failure).
        viewModel.observe(this, UserPageCallbacks().apply {
            onPageNoMoreData = { bindVoiceSuccess() }
            onPhotoCountSoted = { code -> bindVoiceFailure(code) }
        })
    }

    /**
     * The toast and result are set at once, but the activity finishes 500 ms later on the main
     * handler; with no activity nothing happens.
     */
    private fun bindVoiceSuccess() {
        showToast(R.string.video_upload_success)
        activity?.apply {
            setResult(Activity.RESULT_OK)
            release()
            handler.postDelayed(FinishActivityRunnable(this), 500)
        }
    }

    private fun bindVoiceFailure(onCode: Int) {
        // 2605: the voice count limit is reached
        showToast(if (2605 == onCode) R.string.voice_max_count else R.string.res_network_err)
    }


    /**
     * A null state or any state other than "complete" and "start" leaves the views unchanged.
     */
    override fun onState(state: PlaybackState?) {
        when (state?.state) {
            "complete" -> {
                binding.coverImage.visibility = View.VISIBLE
                binding.visualizerView.visibility = View.GONE
                binding.visualizerView.stopVisualize()
            }

            "start" -> {
                binding.coverImage.visibility = View.GONE
                binding.visualizerView.visibility = View.VISIBLE
                binding.visualizerView.startVisualize()
            }
        }
    }

    override fun startUploadVideo() {
        showDialog(loadingDialog)
    }

    /**
     * A null result only dismisses the dialog, and no bind job runs.
     */
    override fun uploadVideoSuccess(data: UploadResult?) {
        dismissDialog(loadingDialog)
        data?.run {
            val voice = this
            // The bind outcome arrives through the UserPageCallbacks observer registered in
            // initWidgets.
            viewModel.request { BindVoiceJob(viewModel, voice)() }
        }
    }

    /**
     * The code and message are ignored; every upload failure shows the same network error toast.
     */
    override fun uploadVideoFailure(code: Int, message: String?) {
        dismissDialog(loadingDialog)
        showToast(R.string.res_network_err)
    }

    /**
     * Upload progress is not shown.
     */
    override fun onUploadProgress(progress: Int) = Unit
    override fun onDestroy() {
        super.onDestroy()
        // release can already have run on back or on success, so here it runs again.
        release()
    }

    /**
     * The listener list is accessed with a safe call, so a null list skips the removal while the
     * player is still released.
     */
    fun release() {
        AudioPlayer.getInstance().listeners?.remove(this)
        AudioPlayer.getInstance().release()
    }

    companion object {
        const val TAG = "PreviewVoiceFragment"
        const val AUDIO_PATH = "audio_path"
        const val AUDIO_DURATION = "audio_duration"
    }
}
