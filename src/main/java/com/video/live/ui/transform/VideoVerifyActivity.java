/*
 * Entry screen of the video verification flow: it shows a prompt, embeds the record fragment in a
 * container, and starts recording through the fragment's permission request when either of two
 * bound views is tapped. It needs a WhatsApp number from the intent or saved state and finishes at
 * once without one. When the fragment reports a finished recording, it finishes itself and
 * launches UploadVerifyVideoActivity with the Uri, file path and number packed as intent extras
 * under the names that activity's data binder reads.
 */
package com.video.live.ui.transform;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.record.SysRecordFragment;
import com.video.mini.R;

import app.analytics.events.TrackEvents;
import app.ui.click.DebouncedClickListener;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.util3.AppUtils;
import app.ui.binding3.ScrollTextBinding;
import app.ui.record.RecordCompletedListener;

import java.util.HashMap;

@XPath
public class VideoVerifyActivity extends AlaskaRouterActivity implements
        RecordCompletedListener {

    /**
     * Read from the intent by the data binder, restored from state only while still empty, and
     * forwarded as the mWhatsApp extra.
     */
    @XParam
    public String mWhatsAppNum;

    public ScrollTextBinding binding;
    public SysRecordFragment recordFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_ptworker_video_verify;
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {
        // The intent value wins; the bundle only fills an empty field, defaulting to an empty
        // string.
        if (TextUtils.isEmpty(mWhatsAppNum)) {
            mWhatsAppNum = savedInstanceState.getString("whats_app_account", "");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // An empty number is not saved, so restoreFromBundle then falls back to its empty default.
        if (!TextUtils.isEmpty(mWhatsAppNum)) {
            outState.putString("whats_app_account", mWhatsAppNum);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void initViews() {
        // Bind the layout by hand and report the first view that is missing
        View rootView = findViewById(R.id.root_view);
        // missingId names the view currently looked up; the fragment container is recorded only in
        // the else branch, when it is the one missing.
        int missingId = R.id.become_pt_worker_prompt;
        TextView prompt = (TextView) rootView.findViewById(R.id.become_pt_worker_prompt);
        if (prompt != null) {
            missingId = R.id.become_pt_worker_video_verify_record;
            FrameLayout recordLayout = (FrameLayout) rootView.findViewById(R.id.become_pt_worker_video_verify_record);
            if (recordLayout != null) {
                FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragment_container);
                if (fragmentContainer != null) {
                    ScrollView scrollView = (ScrollView) rootView;
                    missingId = R.id.video_verify_submit;
                    TextView verifySubmit = (TextView) rootView.findViewById(R.id.video_verify_submit);
                    if (verifySubmit != null) {
                        binding = new ScrollTextBinding(scrollView, prompt, recordLayout, fragmentContainer,
                                scrollView, verifySubmit);

                        // Any failure while attaching the fragment is printed and swallowed, so
                        // the screen still binds its clicks even without a recorder.
                        try {
                            FragmentManager fm = getSupportFragmentManager();
                            recordFragment = (SysRecordFragment) fm.findFragmentByTag("SysRecordFragment");
                            if (recordFragment == null) {
                                recordFragment = new SysRecordFragment();
                                recordFragment.listener = null;

                                // Arguments apply only to a newly created fragment; 100 * 1024 *
                                // 1024 is 104857600.
                                Bundle arguments = new Bundle();
                                arguments.putInt("video_size", 100 * 1024 * 1024);
                                arguments.putInt("min_duration", 5000);
                                arguments.putInt("max_duration", 15);

                                recordFragment.setArguments(arguments);
                            }

                            recordFragment.listener = this;
                            // replace puts the fragment into fragment_container, removing whatever
                            // was there; allowing state loss avoids an exception after state is
                            // saved.
                            fm.beginTransaction()
                                    .replace(R.id.fragment_container, recordFragment, "SysRecordFragment").commitAllowingStateLoss();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        // One listener serves both views; recording begins through the fragment's
                        // permission request.
                        DebouncedClickListener clickListener = new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                if (recordFragment != null) {
                                    recordFragment.requestPermissions();
                                }
                                TrackEvents.logEvent("click_apply_ptworker_record");
                            }
                        };

                        binding.frameContent.setOnClickListener(clickListener);
                        binding.bodyText.setOnClickListener(clickListener);
                        binding.titleText.setText(R.string.become_pt_worker_prompt_text);

                        // Checked after binding, so finish is requested with views already set up,
                        // and the method still returns normally.
                        if (TextUtils.isEmpty(mWhatsAppNum)) {
                            AppUtils.showToastText("WhatsApp is empty");
                            finish();
                        }
                        return;
                    }
                } else {
                    missingId = R.id.fragment_container;
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRecordCompleted(@NonNull Uri uri, @NonNull String filePath) {
        // finish only schedules closing, so the rest of this method still runs and starts the next
        // screen.
        finish();
        // Hand the recorded video and the WhatsApp number to the upload screen
        HashMap<String, ExtraValue> map = new HashMap<>();
        ExtraValue uriValue = new ExtraValue();
        uriValue.value = uri;
        // The type selects the codec; android.os.Parcelable for the Uri matches the getParcelable
        // read in the upload screen's binder.
        uriValue.type = Parcelable.class;
        map.put("mUri", uriValue);
        ExtraValue pathValue = new ExtraValue();
        pathValue.value = filePath;
        pathValue.type = String.class;
        map.put("mVideoPath", pathValue);
        ExtraValue whatsAppValue = new ExtraValue();
        whatsAppValue.value = mWhatsAppNum;
        whatsAppValue.type = String.class;
        map.put("mWhatsApp", whatsAppValue);
        Intent intent = new Intent();
        // Each entry is written by the codec registered for its type; a null holder or a type with
        // no codec is skipped silently.
        if (map.size() > 0) {
            for (String key : map.keySet()) {
                ExtraValue extraValue = map.get(key);
                if (extraValue != null) {
                    ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extraValue.type);
                    if (codec != null) {
                        codec.put(intent, key, extraValue.value);
                    }
                }
            }
        }
        // The explicit component names the class directly; a failed start is only printed, and
        // this screen is already finishing.
        intent.setComponent(new ComponentName(getPackageName(), "com.video.live.ui.transform.UploadVerifyVideoActivity"));
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
