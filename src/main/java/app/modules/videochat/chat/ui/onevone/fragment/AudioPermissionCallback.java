/*
 * Handles the permission result for moving an audio call into the floating window. On success, the
 * window takes the fragment's time watcher and the media engine is rewired to the window's
 * listeners. The session is then muted and published to the view model, and the activity is
 * finished with an OK result. On failure, it only shows a no-permission toast.
 */
package app.modules.videochat.chat.ui.onevone.fragment;

import app.util3.AppUtils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.brivotec.video.chat.ui.onevone.floating.FloatingAudioWindow;
import com.brivotec.video.chat.ui.onevone.fragment.AudioChat1v1Fragment;

import app.chat2.StringIds;
import app.video.chat.onevone.listeners.CallStateViewModel;
import app.modules.videochat.chat.ui.onevone.floating.ActivityRef;
import app.call.session.CallSession;
import app.call.session.FirstVideoDecodedListener;
import video.room.core.VideoRoomBase;

public final class AudioPermissionCallback extends ActivityRef {
    public final AudioChat1v1Fragment fragment;
    /**
     * Held strongly for setResult, while the weak reference from the base class is used for
     * finish.
     */
    public final FragmentActivity activity;

    @Override
    public void onSuccess() {
        FloatingAudioWindow window = FloatingAudioWindow.getInstance();
        window.setAudioTimeWatcher(this.fragment.timeWatcher);
        // Without an engine the listeners are left unchanged, but muting and publishing the
        // session still happen.
        VideoRoomBase mediaEngine = this.fragment.getChatInitializer().mediaEngine;
        if (mediaEngine != null) {
            mediaEngine.eventListener = new FirstVideoDecodedListener(this.fragment.getChatInitializer(), window.getLogListener());
            mediaEngine.playerView = window.getStateListener();
        }
        this.fragment.getChatInitializer().setMuted(true);
        CallStateViewModel viewModel = this.fragment.getViewModel();
        CallSession session = this.fragment.getChatInitializer();
        // LiveData.setValue may only be called on the main thread, so off it the session is posted
        // instead and delivered later.
        boolean mainThread = viewModel.isMainThread();
        MutableLiveData<CallSession> sessionLiveData = viewModel.initializerData;
        if (mainThread) {
            sessionLiveData.setValue(session);
        } else {
            sessionLiveData.postValue(session);
        }
        // finish hands over the result set so far, so it is set first.
        activity.setResult(Activity.RESULT_OK);
        // If the activity has already been collected, finishing is skipped, but the result has
        // still been set.
        Activity referencedActivity = activityRef.get();
        if (referencedActivity != null) {
            referencedActivity.finish();
        }
    }

    @Override
    public void onFail() {
        AppUtils.showToast(StringIds.app_no_permissions);
    }

    public AudioPermissionCallback(AudioChat1v1Fragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
        this.activity = activity;
    }
}
