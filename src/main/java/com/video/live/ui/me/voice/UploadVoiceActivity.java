/*
 * Voice-clip recording screen: initViews marks a call as active in SignalCenter, which onDestroy
 * clears again, wires the close button, and attaches a lazily built AudioRecordLayout to the hold
 * area. A RecordPresenter subclass wrapping a FileAudioRecorder receives the recording results. A
 * valid recording goes to UploadPreviewVoiceFragment in the preview container while the record
 * layout hides, and release brings the layout back. The view binding and the record layout are
 * both lazy: each is created on its getter's first call and reused after that.
 */
package com.video.live.ui.me.voice;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.audio.recorder.FileAudioRecorder;
import app.audio.recorder.ui.presenter.RecordPresenter;
import app.videochat.signal.SignalCenter;
import app.util3.AppUtils;
import app.parser.ContextUtils;
import app.common.ui.AlertDialogProvider;
import app.chat.detail.AudioPermissionChecker;
import app.ui.voice.UploadVoiceDialogListener;
import app.live.views.databinding.LayoutUploadVoiceBinding;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

@XPath
public final class UploadVoiceActivity extends DialCompatActivity {
    public static final String TAG = "UploadVoiceActivity";
    public static final Companion Companion;
    /**
     * Built on the first getBinding call by looking up the root and then each required child in
     * turn; findViewById gives null before the content view is set, so this must not run earlier.
     */
    public final Lazy binding = AppUtils.lazyValue(new Function0<LayoutUploadVoiceBinding>() {
        @Override
        public LayoutUploadVoiceBinding invoke() {
            View rootView = findViewById(R.id.upload_voice_root);
            // id always holds the last ID tried, so when a lookup fails the exception below names
            // exactly that view; for example, a missing audio_record_iv stops the chain there and
            // is the ID reported.
            int id = R.id.audio_area_layout;
            RelativeLayout audioAreaLayout = (RelativeLayout) rootView.findViewById(id);
            if (audioAreaLayout != null) {
                id = R.id.audio_hold_layout;
                FrameLayout audioHoldLayout = (FrameLayout) rootView.findViewById(id);
                if (audioHoldLayout != null) {
                    id = R.id.audio_record_iv;
                    ImageView audioRecordIv = (ImageView) rootView.findViewById(id);
                    if (audioRecordIv != null) {
                        id = R.id.upload_voice_close;
                        ImageView uploadVoiceClose = (ImageView) rootView.findViewById(id);
                        if (uploadVoiceClose != null) {
                            // The root is itself the FrameLayout, and it is passed to the binding
                            // in both the first and the sixth argument position.
                            FrameLayout uploadVoiceRoot = (FrameLayout) rootView;
                            id = R.id.voice_preview_container;
                            FrameLayout voicePreviewContainer = (FrameLayout) rootView.findViewById(id);
                            if (voicePreviewContainer != null) {
                                return new LayoutUploadVoiceBinding(uploadVoiceRoot, audioAreaLayout, audioHoldLayout, audioRecordIv, uploadVoiceClose, uploadVoiceRoot, voicePreviewContainer);
                            }
                        }
                    }
                }
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    });

    /**
     * One AudioRecordLayout per activity, created on the first getRecordLayout call and shared by
     * initViews and every presenter callback below.
     */
    public final Lazy recordLayout = AppUtils.lazyValue(new Function0<AudioRecordLayout>() {
        @Override
        public AudioRecordLayout invoke() {
            return new AudioRecordLayout(UploadVoiceActivity.this);
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.layout_upload_voice;
    }

    public final AudioRecordLayout getRecordLayout() {
        return (AudioRecordLayout) this.recordLayout.getValue();
    }

    public final LayoutUploadVoiceBinding getBinding() {
        return (LayoutUploadVoiceBinding) this.binding.getValue();
    }

    @Override
    public void initViews() {
        // Paired with setCallActive(false) in onDestroy, so the flag stays set for the whole
        // lifetime of this screen.
        SignalCenter.getInstance().setCallActive(true);
        ImageView imageView = getBinding().uploadVoiceClose;
        AppUtils.setOnClickAction(imageView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                finish();
                return Unit.INSTANCE;
            }
        });
        // Source, minimum time, permission guard, listener and height are all set before attachTo
        // places the layout into the hold area.
        getRecordLayout().source = "article_detail";
        getRecordLayout().setMinRecordTime(10);
        FileAudioRecorder recorder = new FileAudioRecorder.RecorderBuilder(getApplicationContext()).build();
        RecordPresenter presenter = new RecordPresenter(recorder) {
            @Override
            public void send(String audioPath, int audioDuration, String format) {
                // Only a non-empty path with a positive duration opens the preview. The record
                // layout is hidden (GONE) in either case.
                if ((audioPath.length() > 0) && audioDuration > 0) {
                    FragmentManager supportFragmentManager = UploadVoiceActivity.this.getSupportFragmentManager();
                    FragmentTransaction supportFragmentTransaction = supportFragmentManager.beginTransaction();
                    // The preview fragment receives the clip through these two argument keys; for
                    // example, a clip of duration 12 becomes audio_path set to its path and
                    // audio_duration set to 12.
                    Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("audio_path", audioPath), new Pair("audio_duration", audioDuration)});
                    Fragment fragment = new UploadPreviewVoiceFragment();
                    fragment.setArguments(bundle);
                    // replace rather than add, so a second recording swaps out any earlier preview
                    // instead of stacking another fragment in the container.
                    supportFragmentTransaction.replace(R.id.voice_preview_container, fragment, "PreviewVoiceFragment");
                    // commitAllowingStateLoss lets the swap go through even after the activity
                    // state was saved, at the cost that it may be lost if the activity is later
                    // restored.
                    supportFragmentTransaction.commitAllowingStateLoss();
                }
                getRecordLayout().setVisibility(View.GONE);
            }

            @Override
            public void release() {
                super.release();
                // Release shows the record layout again, while send and reset hide
                // it.
                getRecordLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void reset() {
                super.reset();
                getRecordLayout().setVisibility(View.GONE);
            }

            @Override
            public void onTooLong(int duration) {
                // Too-long and too-short recordings share the same duration-illegal message and
                // dialog listener; the passed duration is not used.
                new AlertDialogProvider(getLayoutInflater())
                        .showConfirm(UploadVoiceActivity.this, getString(R.string.audio_record_duration_illegal), UploadVoiceDialogListener.INSTANCE);
            }

            @Override
            public void onTooShort(int duration) {
                new AlertDialogProvider(getLayoutInflater())
                        .showConfirm(UploadVoiceActivity.this, getString(R.string.audio_record_duration_illegal), UploadVoiceDialogListener.INSTANCE);
            }
        };

        getRecordLayout().visibilityGuard = new AudioPermissionChecker(this);
        getRecordLayout().setOnAudioRecordListener(presenter);
        // 77 dp converted to pixels for the current screen density.
        getRecordLayout().setLayoutHeight(ContextUtils.dpToPx(77.0f));
        getRecordLayout().attachTo(getBinding().audioHoldLayout, getBinding().audioRecordIv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SignalCenter.getInstance().setCallActive(false);
    }

    public void _$_clearFindViewByIdCache() {
    }

    static {
        // Companion holds no state; it exists only as a static singleton.
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
