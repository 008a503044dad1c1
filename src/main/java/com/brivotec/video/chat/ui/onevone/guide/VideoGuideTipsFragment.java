/*
 * Shows a guide screen that plays a muted video in the player held by PlayerHolder. showInActivity
 * builds the fragment, stores the URL in both a field and the arguments, and adds it over the
 * activity content with slide animations. initWidgets takes the player view from whatever parent
 * holds it, starts playback and attaches the view to this layout. onDestroyView releases and
 * resets that same player, so playback stops for anything else using PlayerHolder.player once this
 * view is destroyed.
 */
package com.brivotec.video.chat.ui.onevone.guide;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.ui.fragments.BaseFragment;

import app.parser.ContextUtils;
import app.video.player.VideoPlayerManager;
import app.core.video.chat.R;
import app.call.guide.GuideStateListener;
import app.media.player.shared.holder.PlayerHolder;

public class VideoGuideTipsFragment extends BaseFragment {
    /**
     * Set by showInActivity before the fragment is added; it is also kept in the arguments.
     */
    public String videoUrl;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_video_guide_tips;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // After the system recreates the fragment the field is null, so the URL is read back from
        // the arguments that showInActivity wrote.
        if (videoUrl == null && getArguments() != null) {
            videoUrl = getArguments().getString("videoUrl");
        }
        try {
            // A view can have only one parent, so the player view is taken from its previous
            // container before it is added here. Any exception, such as a null parent on first
            // use, is logged and the step is skipped.
            FrameLayout playerView = PlayerHolder.player.playerView;
            ViewGroup container = (ViewGroup) playerView.getParent();
            container.removeView(playerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VideoPlayerManager manager = PlayerHolder.player;
        manager.init(ContextUtils.getAppContext());
        manager.playerView.setVolume(0.0F);
        manager.play(videoUrl);
        PlayerViewContainer container = (PlayerViewContainer) findViewById(R.id.video_preview_player);
        container.addPlayerView(manager.playerView, 4);
        // Assigning the field replaces any earlier listener, so only this fragment receives the
        // player's state callbacks from now on.
        manager.stateListener = new GuideStateListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        VideoPlayerManager manager = PlayerHolder.player;
        manager.release();
        manager.reset();
    }

    public static void showInActivity(AppCompatActivity activity, String videoUrl) {
        VideoGuideTipsFragment fragment = new VideoGuideTipsFragment();
        fragment.videoUrl = videoUrl;
        Bundle args = new Bundle();
        args.putString("videoUrl", videoUrl);
        fragment.setArguments(args);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.left_slide_in, R.anim.left_slide_out);
        transaction.add(android.R.id.content, fragment, VideoGuideTipsFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    public final void dismissFragment() {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.left_slide_in, R.anim.left_slide_out);
        transaction.remove(this).commitAllowingStateLoss();
    }
}
