/*
 * Handles a click on the voice introduction play control. If the fragment's user has a non-empty
 * voice url, it pauses the shared audio player while that player is playing, and otherwise starts
 * that url with the fragment registered as a listener. A click event is logged whenever a user is
 * present, whether or not a voice exists.
 */
package app.profile.avatar;

import android.media.MediaPlayer;
import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.about.PtWorkerVoiceFragment;

import app.audio.player.AudioPlayer;
import app.common.util.CommonUtils;
import app.user.UserExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoiceAboutPlayClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PtWorkerVoiceFragment fragment;

    public VoiceAboutPlayClickHandler(PtWorkerVoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        PtWorkerVoiceFragment ptWorkerVoiceFragment = this.fragment;
        User user = ptWorkerVoiceFragment.user;
        // With no user loaded, the click does nothing, not even logging.
        if (user != null) {
            boolean hasVoice = true;
            if (UserExtensionsKt.getVoice(user).url.length() <= 0) {
                hasVoice = false;
            }
            // Toggles playback of the user's voice introduction.
            if (hasVoice) {
                MediaPlayer mediaPlayer = AudioPlayer.getInstance().mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    AudioPlayer.getInstance().pause();
                } else {
                    String voiceUrl = UserExtensionsKt.getVoice(user).url;
                    AudioPlayer player = AudioPlayer.getInstance();
                    // The fragment is registered before play is called, and this happens again on
                    // every start.
                    player.addListener(ptWorkerVoiceFragment);
                    player.play(voiceUrl);
                }
            }
            CommonUtils.sendBundleEvent("friend_id", ptWorkerVoiceFragment.getUserId(), "click_play_about_me_voice");
        }
        return Unit.INSTANCE;
    }
}
