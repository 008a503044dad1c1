/*
 * Screen where the user types a feedback message and an email address and sends them to the
 * feedback API. Text watchers on both fields recolor them and enable the send button only when
 * both hold non-blank text. A tap on send, filtered by a fast-click guard, posts both values, and
 * a successful reply shows a toast and closes the screen. The keyboard is hidden whenever the
 * screen pauses.
 */
package com.milavia.video.mvp.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.milavia.video.R;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.brivotec.utils.ClickUtils;
import com.syvano.utils.ToastUtils;
import app.callback.SimpleTextWatcher;
import com.syvano.activity.BaseActivity;
import com.syvano.remote.FeedbackApi;

public class FeedBackActivity extends BaseActivity {

    private EditText bodyEdit;
    private EditText mailEdit;
    private ImageView sendView;

    public static void startFeedback(Context context) {
        Intent starter = new Intent(context, FeedBackActivity.class);
        // Starting an activity from a non-activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    private void updateSendState() {
        // Validity is checked on trimmed text, so a field holding only spaces counts as empty,
        // shows the grey color and keeps send disabled.
        boolean bodyValid = !TextUtils.isEmpty(bodyEdit.getText().toString().trim());
        boolean mailValid = !TextUtils.isEmpty(mailEdit.getText().toString().trim());
        int bodyColor = bodyValid ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_cccccc);
        int mailColor = mailValid ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_cccccc);
        bodyEdit.setTextColor(bodyColor);
        mailEdit.setTextColor(mailColor);
        sendView.setEnabled(bodyValid && mailValid);
    }

    private void submitFeedback() {
        // The values are sent untrimmed, exactly as typed.
        String email = mailEdit.getText().toString();
        String desc = bodyEdit.getText().toString();
        new FeedbackApi().submitFeedback(email, desc, new ResultCallback() {
            @Override
            public void onResult(ApiError error, Object data) {
                // On an API error nothing is shown and the screen stays open, so the user can tap
                // send again.
                if (error != null) {
                    return;
                }
                ToastUtils.showToast(FeedBackActivity.this,
                        getResources().getString(R.string.feed_back_success_tips));
                finish();
            }
        });
    }

    private void hideSoftInput() {
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(bodyEdit.getWindowToken(), 0);
    }

    @Override protected void onPreInit() {
        super.onPreInit();

        sendView = (ImageView) findViewById(R.id.feed_back_send_iv);
        mailEdit = (EditText) findViewById(R.id.feed_back_mail_et);
        bodyEdit = (EditText) findViewById(R.id.feed_back_body_et);
        // Send starts disabled and only updateSendState enables it; a disabled view does not
        // deliver clicks.
        sendView.setEnabled(false);

        // Each watcher reruns the same check, so an edit to either field re-evaluates both fields.
        mailEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendState();
            }
        });

        bodyEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendState();
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.feed_back_send_iv).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Taps that ClickUtils reports as too fast are dropped, which limits duplicate
                // submissions.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                submitFeedback();
            }
        });
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_feed_back_layout;
    }

    @Override protected void onStop() {
        super.onStop();
    }

    @Override protected void onPause() {
        super.onPause();
        // Hiding the keyboard on pause keeps it from staying open after the screen leaves the
        // foreground.
        hideSoftInput();
    }
}
