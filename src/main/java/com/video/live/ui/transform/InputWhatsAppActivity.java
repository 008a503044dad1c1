/*
 * Asks the user for a WhatsApp number, then passes it on to VideoVerifyActivity. initViews builds
 * the binding from two required views, attaches a text watcher that enables the binding's
 * cancelText view only when the trimmed input is non-empty, and sets that view's click handler.
 * The handler finishes this screen and starts the verification activity with the number under
 * "mWhatsAppNum". onDestroy detaches the watcher.
 */
package com.video.live.ui.transform;

import app.util3.AppUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.analytics.events.TrackEvents;
import app.ui.click.DebouncedClickListener;
import app.intent.codec.ExtraCodec;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.callback.SimpleTextWatcher;
import app.common.util.CommonUtils;
import app.ui.binding3.SearchInputBinding;

import java.util.Map;
import java.util.Set;

@XPath
public class InputWhatsAppActivity extends AlaskaRouterActivity {
    /**
     * Assigned in initViews; the text watcher and onDestroy both dereference it.
     */
    public SearchInputBinding binding;

    public TextWatcher textWatcher = new SimpleTextWatcher() {
        public void afterTextChanged(Editable s) {
            // Trimming means input made only of spaces counts as empty and keeps the view
            // disabled.
            String trim = s.toString().trim();
            binding.cancelText.setEnabled(!TextUtils.isEmpty(trim));
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_whats_app;
    }

    @Override
    public void initViews() {
        View rootView = findViewById(R.id.root_view);
        // Tracks which lookup is in progress, so a missing view's resource name ends up in the
        // exception below.
        int missingId = R.id.input_whats_app_edit;
        EditText inputEdit = (EditText) rootView.findViewById(R.id.input_whats_app_edit);
        if (inputEdit != null) {
            missingId = R.id.input_whats_app_next;
            TextView nextText = (TextView) rootView.findViewById(R.id.input_whats_app_next);
            if (nextText != null) {
                LinearLayout layout = (LinearLayout) rootView;
                binding = new SearchInputBinding(layout, inputEdit, nextText, layout);
                // The watcher is attached only after binding is assigned, because its callback
                // reads binding.
                inputEdit.addTextChangedListener(textWatcher);
                binding.cancelText.setOnClickListener(new DebouncedClickListener() {
                    public void onSafeClick(View v) {
                        String trimmedText = CommonUtils.getTrimmedText(binding.inputEdit);
                        // Empty trimmed input shows the hint toast and leaves the screen open
                        // without starting anything.
                        if (TextUtils.isEmpty(trimmedText)) {
                            AppUtils.showToast(R.string.input_whats_app_hint);
                            return;
                        }

                        finish();
                        // Each entry maps an extra name to an ExtraValue, whose type selects the
                        // codec that writes the value into the intent.
                        Map extras = CommonUtils.createExtraMap(ExtraCodecRegistry.instance);
                        ExtraValue whatsAppExtra = new ExtraValue();
                        whatsAppExtra.value = trimmedText;
                        whatsAppExtra.type = String.class;
                        extras.put("mWhatsAppNum", whatsAppExtra);
                        Context context = InputWhatsAppActivity.this;
                        Intent intent = new Intent();
                        // An entry is skipped when its value holder is null or when the registry
                        // has no codec for its type.
                        if (extras.size() > 0) {
                            for (String key : (Set<String>) extras.keySet()) {
                                ExtraValue extra = (ExtraValue) extras.get(key);
                                if (extra != null) {
                                    ExtraCodec codec = ExtraCodecRegistry.instance.getCodec(extra.type);
                                    if (codec != null) {
                                        codec.putExtra(intent, key, extra.value);
                                    }
                                }
                            }
                        }
                        // The target is addressed by class name within this app's package, so the
                        // activity is resolved only when the intent is launched.
                        intent.setComponent(new ComponentName(context.getPackageName(),
                                "com.video.live.ui.transform.VideoVerifyActivity"));
                        // A failed launch is only printed; this screen is already finishing, and
                        // the next-click event below is still logged.
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        TrackEvents.logEvent("click_apply_ptworker_whatsapp_next");
                    }
                });

                TrackEvents.logEvent("show_apply_ptworker_enter_whatsapp");
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the watcher added in initViews from the input field.
        binding.inputEdit.removeTextChangedListener(textWatcher);
    }
}
