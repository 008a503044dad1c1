/*
 * Shows a profile's voice introduction. The signed-in owner with no voice sees an upload prompt;
 * otherwise a play button and wave view appear, plus a delete link for the owner only. The user id
 * comes from the fragment arguments, and an empty id hides the whole panel and wires nothing.
 * initWidgets registers callbacks with the media view model: user updates arrive at onChanged, and
 * deletion notices refetch media. The fragment listens to the shared AudioPlayer through onState
 * and switches between playing and idle views; it detaches from the player and releases it when
 * paused or destroyed.
 */
package com.video.live.ui.me.about;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.ui.widgets.VisualizerView;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.live.ui.me.UserMediaViewModel;
import app.live.ui.me.UserPageCallbacks;
import app.profile.avatar.VoiceAboutPlayClickHandler;
import app.profile.avatar.VoiceDeleteClickHandler;
import app.ui.binding3.VisualizerPanelBinding;
import app.analytics.events.CallEvents;
import app.audio.player.AudioPlayer;
import app.audio.player.PlaybackListener;
import app.audio.player.PlaybackState;
import app.intent.codec.ExtraCodec;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.util3.AppUtils;
import app.user.UserExtensionsKt;
import app.user.UserSession;
import app.common.util.CommonUtils;

public final class PtWorkerVoiceFragment extends BaseResFragment implements Observer<User>, PlaybackListener {

    public final Lazy userId$delegate;
    public final Lazy binding$delegate;
    public final Lazy viewModel$delegate;
    /**
     * Last user delivered to onChanged, possibly null; getPath reads its voice URL.
     */
    public User user;

    /**
     * True between onPause and onResume; a start state that arrives then resets the view instead
     * of showing playback.
     */
    public boolean pause;
    /**
     * Starts true and is cleared the first time onChanged sees a user with a voice, so autoplay
     * happens at most once per fragment instance.
     */
    public boolean needAutoPlay;

    @Override
    public int getContentLayout() {
        return R.layout.layout_pt_worker_voice;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        try {
            // An empty id means no userId argument was supplied; the panel is hidden and no click
            // handler or view-model callbacks are registered.
            if (this.getUserId().isEmpty()) {
                this.getBinding().ptWorkerVoiceRoot.setVisibility(View.GONE);
            } else {
                LinearLayout uploadView = this.getBinding().voiceUpload;
                Intrinsics.checkNotNullExpressionValue(uploadView, "mBinding.voiceUpload");
                // The upload click does nothing unless the viewed profile belongs to the signed-in
                // user.
                AppUtils.setOnClickAction(uploadView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        onClick(view);
                        return Unit.INSTANCE;
                    }

                    public final void onClick(View view) {
                        if (UserSession.INSTANCE.isCurrentUser(PtWorkerVoiceFragment.this.getUserId())) {
                            PtWorkerVoiceFragment ptWorkerVoiceFragment = PtWorkerVoiceFragment.this;
                            Map extras = CommonUtils.requireNewHashMap(ExtraCodecRegistry.INSTANCE);
                            Intent intent = new Intent();
                            // Each map entry with a non-null value whose type has a registered
                            // codec is written into the intent under its key; other entries are
                            // skipped.
                            if (extras.size() > 0) {
                                for (String key : (Set<String>) extras.keySet()) {
                                    ExtraValue v = (ExtraValue) extras.get(key);
                                    if (v != null) {
                                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(v.type);
                                        if (codec != null) {
                                            codec.put(intent, key, v.value);
                                        }
                                    }
                                }
                            }
                            Context context = ptWorkerVoiceFragment.getContext();
                            if (context != null) {
                                CommonUtils.startActivityByName(context, "com.video.live.ui.me.voice.UploadVoiceActivity", intent);
                                try {
                                    // Request code 21 is the one onActivityResult checks before
                                    // refetching media; a failure to start is only logged.
                                    ptWorkerVoiceFragment.startActivityForResult(intent, 21);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The event is recorded even when the fragment has no context and
                            // nothing was started.
                            CallEvents.trackEvent("click_about_me_add_voice", null);
                        }
                    }
                });
                UserMediaViewModel viewModel = getViewModel();
                // Reflective construction is why the body sits in a try; anything it throws leaves
                // initWidgets as the original throwable.
                UserPageCallbacks callbacks = UserPageCallbacks.class.newInstance();
                // Owner updates reach onChanged through the wrapper, and a deletion notice
                // triggers a fresh fetch of all media.
                callbacks.onPhotoOwnerLoaded = new PtWorkerVoiceFragment$UserChangedCallback(this);
                callbacks.onPhotoDeleted = new PtWorkerVoiceFragment$DeleteCallback(this);
                viewModel.observe(this, callbacks);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the user, then picks a layout. With no voice URL, the owner sees the upload prompt
     * and a visitor sees no change. With a URL, the play area is shown, delete is offered only to
     * the owner, click handlers are bound and a visitor's voice autoplays once. A null user is
     * stored and nothing else changes.
     */
    @Override
    public final void onChanged(User user2) {
        this.user = user2;
        if (user2 != null) {
            // An empty URL counts as no voice.
            if (UserExtensionsKt.getVoice(user2).url.length() == 0) {
                if (UserSession.INSTANCE.isCurrentUser(getUserId())) {
                    updateUploadState(true);
                }
                return;
            }
            updateUploadState(false);
            boolean isCurrentUser2 = UserSession.INSTANCE.isCurrentUser(getUserId());
            // setFlags replaces all the paint's flags rather than
            // adding this one.
            getBinding().deleteText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            getBinding().deleteText.setVisibility(isCurrentUser2 ? View.VISIBLE : View.GONE);
            ImageView imageView = this.getBinding().voicePlayIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.voicePlayIcon");
            // The play and delete handlers are bound again on every update that carries a voice.
            AppUtils.setOnClickAction(imageView, new VoiceAboutPlayClickHandler(this));
            LinearLayout linearLayout = this.getBinding().deleteLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.deleteLayout");
            AppUtils.setOnClickAction(linearLayout, new VoiceDeleteClickHandler(this));
            if (this.needAutoPlay) {
                this.needAutoPlay = false;
                if (UserExtensionsKt.getVoice(user2).url.length() > 0) {
                    // Autoplay is skipped when the user's own id matches the signed-in user. The
                    // listener is added before play so onState can receive the player's states.
                    if (!UserSession.INSTANCE.isCurrentUser(user2.id)) {
                        String audioUrl = UserExtensionsKt.getVoice(user2).url;
                        AudioPlayer player = AudioPlayer.getInstance();
                        player.addListener(this);
                        player.play(audioUrl);
                        CallEvents.trackEvent("auto_play_about_me_audio", null);
                    }
                }
            }
        }
    }

    public final String getUserId() {
        return (String) this.userId$delegate.getValue();
    }

    public final VisualizerPanelBinding getBinding() {
        return (VisualizerPanelBinding) this.binding$delegate.getValue();
    }

    public final UserMediaViewModel getViewModel() {
        return (UserMediaViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * True shows the upload prompt and hides the player row; false does the reverse. Both make the
     * panel root visible.
     */
    public final void updateUploadState(boolean isPT) {
        getBinding().ptWorkerVoiceRoot.setVisibility(View.VISIBLE);
        getBinding().voiceUpload.setVisibility(isPT ? View.VISIBLE : View.GONE);
        getBinding().voicePlay.setVisibility(isPT ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.pause = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.pause = true;
        AudioPlayer.getInstance().release();
        // listeners is read directly and may be null, in which case there is nothing to detach.
        List<PlaybackListener> listeners = AudioPlayer.getInstance().listeners;
        if (listeners != null) {
            listeners.remove(this);
        }
    }

    @Override
    public PlaybackState getState() {
        PlaybackState obtain = new PlaybackState("def");
        Intrinsics.checkNotNullExpressionValue(obtain, "obtain(PlayState.DEF)");
        return obtain;
    }

    @Override
    public void onState(PlaybackState playbackState) {
        if (playbackState != null) {
            String state = playbackState.state;
            if (state != null) {
                switch (state) {
                    case "complete":
                        break;
                    case "error":
                        break;
                    case "pause":
                        break;
                    case "start":
                        // A start while the fragment is paused falls through to the reset below.
                        if (this.pause) {
                            break;
                        }
                        this.getBinding().voicePlayIcon.setImageResource(R.drawable.alaska_icon_voice_show_pause);
                        this.getBinding().deleteLayout.setVisibility(View.GONE);
                        this.getBinding().playerWave.setVisibility(View.VISIBLE);
                        ((VisualizerView) this.getBinding().playerWave).startVisualize();
                        return;
                    default:
                        return;
                }
                resetToPlayState();
            }
        }
    }

    /**
     * Restores the idle look: play icon, delete row visible, wave hidden and its animation
     * stopped.
     */
    public final void resetToPlayState() {
        getBinding().voicePlayIcon.setImageResource(R.drawable.alaska_icon_voice_show_play);
        getBinding().deleteLayout.setVisibility(View.VISIBLE);
        getBinding().playerWave.setVisibility(View.GONE);
        ((VisualizerView) getBinding().playerWave).stopVisualize();
    }

    /**
     * Only creates lazy holders, so no argument or view is read until the first getter call.
     * needAutoPlay starts true to allow one autoplay.
     */
    public PtWorkerVoiceFragment() {
        super();
        this.userId$delegate = AppUtils.lazyValue(new Function0<String>() {
            @Override
            public final String invoke() {
                Bundle arguments = PtWorkerVoiceFragment.this.getArguments();
                String stringExtra = arguments == null ? null : arguments.getString("userId");
                if (stringExtra == null) {
                    return "";
                }
                return stringExtra;
            }
        });
        // Resolves pt_worker_voice_root and each child on first use, and the Lazy keeps the
        // result, so the first getBinding call must come after the layout holds these views.
        this.binding$delegate = AppUtils.lazyValue(new Function0<VisualizerPanelBinding>() {
            @Override
            public final VisualizerPanelBinding invoke() {
                View view = PtWorkerVoiceFragment.this.findViewById(R.id.pt_worker_voice_root);
                // id always holds the view being looked up, so a null lookup falls out of the
                // nested ifs and the exception names exactly that view, e.g. voice_play when only
                // that child is absent.
                int id = R.id.delete_layout;
                LinearLayout deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
                if (deleteLayout != null) {
                    id = R.id.delete_text;
                    TextView deleteText = (TextView) view.findViewById(R.id.delete_text);
                    if (deleteText != null) {
                        id = R.id.player_wave;
                        VisualizerView playerWave = (VisualizerView) view.findViewById(R.id.player_wave);
                        if (playerWave != null) {
                            // The root view fills two constructor slots of the binding.
                            RelativeLayout root = (RelativeLayout) view;
                            id = R.id.voice_play;
                            LinearLayout voicePlay = (LinearLayout) view.findViewById(R.id.voice_play);
                            if (voicePlay != null) {
                                id = R.id.voice_play_icon;
                                ImageView voicePlayIcon = (ImageView) view.findViewById(R.id.voice_play_icon);
                                if (voicePlayIcon != null) {
                                    id = R.id.voice_upload;
                                    LinearLayout voiceUpload = (LinearLayout) view.findViewById(R.id.voice_upload);
                                    if (voiceUpload != null) {
                                        return new VisualizerPanelBinding(root, deleteLayout, deleteText, playerWave, root, voicePlay, voicePlayIcon, voiceUpload);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        });
        this.viewModel$delegate = AppUtils.fragmentViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserMediaViewModel.class), null, null);
        this.needAutoPlay = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 21) {
            getViewModel().fetchAllMyMedia();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioPlayer.getInstance().release();
    }

    @Override
    public String getPath() {
        User user = this.user;
        String pathVal = "";
        if (user != null) {
            String url = UserExtensionsKt.getVoice(user).url;
            if (url != null) {
                pathVal = url;
            }
        }
        return pathVal;
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
