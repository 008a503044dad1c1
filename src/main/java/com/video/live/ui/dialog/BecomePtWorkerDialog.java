/*
 * Shows a PtWorker apply popup built from a PtWorkerApply and acts on the apply state that comes
 * back to onFetchApply. initViews attaches the presenter, binds the views by hand, and fills in
 * the text and image. It then wires binding.subtitleText to close the dialog,
 * binding.selectCheckBox to the do-not-remind setting, and binding.titleText to ask the presenter
 * for the apply state. onFetchApply opens a browser page, opens a verify result screen or shows a
 * toast according to applyStatus, and dismiss detaches the presenter.
 */
package com.video.live.ui.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.brivotec.network.domain.PtWorkerApply;
import com.video.live.ui.transform.BecomePtWorkerView;
import com.video.mini.R;

import app.analytics.events.TrackEvents;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import d.a.o1.a.config.AppGlobalConfig;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import d.a.l1.dialog.BaseDialog3;
import app.common.ui.DoNotRemindListener;
import app.transform.verify.BecomePtWorkerPresenter;
import app.ui.binding3.SelectableCardBinding;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class BecomePtWorkerDialog extends BaseDialog3 implements BecomePtWorkerView {
    public static final int INITIAL_CODE = 0;

    public SelectableCardBinding binding;
    /**
     * Supplies the popup text and image URL; it must be non-null by the time initViews runs.
     */
    public final PtWorkerApply apply;
    public BecomePtWorkerPresenter presenter = new BecomePtWorkerPresenter();

    @Override
    public void initViews() {
        // Attached on every initViews call and detached in dismiss.
        this.presenter.attach(this.getContext(), this);
        View rootView = this.findViewById(R.id.root_view);
        // Binds the views by hand; throws with the id of the first missing view
        int id = R.id.become_pt_worker_btn;
        TextView becomePtWorkerBtn = rootView.findViewById(R.id.become_pt_worker_btn);
        if (becomePtWorkerBtn != null) {
            // id always holds the id of the view about to be looked up, so falling out of any
            // nested check leaves it naming the view that was not found.
            id = R.id.become_pt_worker_do_not_remind;
            CheckBox becomePtWorkerDoNotRemind = rootView.findViewById(R.id.become_pt_worker_do_not_remind);
            if (becomePtWorkerDoNotRemind != null) {
                id = R.id.become_pt_worker_image;
                ImageView becomePtWorkerImage = rootView.findViewById(R.id.become_pt_worker_image);
                if (becomePtWorkerImage != null) {
                    id = R.id.become_pt_worker_not_now;
                    TextView becomePtWorkerNotNow = rootView.findViewById(R.id.become_pt_worker_not_now);
                    if (becomePtWorkerNotNow != null) {
                        id = R.id.become_pt_worker_text;
                        TextView becomePtWorkerText = rootView.findViewById(R.id.become_pt_worker_text);
                        if (becomePtWorkerText != null) {
                            // The root view is passed both as the root and as the card, so it must
                            // be a CardView or the cast throws ClassCastException.
                            this.binding = new SelectableCardBinding((CardView)rootView, becomePtWorkerBtn, becomePtWorkerDoNotRemind, becomePtWorkerImage, becomePtWorkerNotNow, becomePtWorkerText, (CardView) rootView);
                            // The text view is hidden when popupText is null or empty and shown
                            // otherwise; setText runs in both cases.
                            this.binding.durationText.setVisibility(TextUtils.isEmpty(this.apply.popupText) ? View.GONE : View.VISIBLE);
                            this.binding.durationText.setText(this.apply.popupText);
                            ((RequestBuilder) ((RequestBuilder) Glide.with(AppUtils.getAppContext()).load(this.apply.popupImgUrl).placeholder(R.color.color_cccccc)).error(R.color.color_cccccc)).into(this.binding.thumbImage);
                            // This click only closes the dialog; nothing is logged or requested.
                            this.binding.subtitleText.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onSafeClick(View v) {
                                    AppUtils.dismissDialog(BecomePtWorkerDialog.this);
                                }
                            });
                            // The stored flag defaults to false and is negated twice, so the box
                            // is checked exactly when the flag is true. Example: with no stored
                            // value, doNotRemind is true and the box stays unchecked.
                            boolean doNotRemind = !AppGlobalConfig.INSTANCE.getBoolean("do_not_remind_pt_worker", false);
                            this.binding.selectCheckBox.setChecked(!doNotRemind);
                            // Check changes go to the shared DoNotRemindListener instance rather
                            // than to this dialog.
                            this.binding.selectCheckBox.setOnCheckedChangeListener(DoNotRemindListener.INSTANCE);
                            this.binding.titleText.setOnClickListener(new DebouncedClickListener() {
                                @Override
                                public void onSafeClick(View v) {
                                    // Passes false to loadApply and logs the click; the dialog
                                    // handles any result in onFetchApply.
                                    BecomePtWorkerDialog.this.presenter.loadApply(false);
                                    TrackEvents.logEvent("click_apply_ptworker_now");
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the exception message.
        String resourseText=rootView.getResources().getResourceName(id);
        throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourseText).toString());
    }

    /**
     * Acts only when allowApply is true and isValid() holds; otherwise nothing happens and the
     * dialog stays open. Status comparisons ignore case.
     */
    @Override
    public void onFetchApply(@NonNull  PtWorkerApply apply) {
        if (apply.allowApply && apply.isValid()) {
            AppUtils.dismissDialog(this);
            // Status none opens the apply page in AlaskaBrowserActivity and passes the page
            // address as the url extra.
            if ("none".equalsIgnoreCase(apply.applyStatus)) {
                Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
                IntentBuilder builder = new IntentBuilder();
                builder.putString("url", "http://apply.example/activity4/host_apply/index.html");
                Context context = this.getContext();
                // requestCode is set to -1 and read back, so the first test below fails and
                // startActivity is always used.
                builder.requestCode = -1;
                Intent intent = builder.buildIntent();
                int requestCode = builder.requestCode;
                // The target is named by a class string within this app's package, so renaming
                // that activity breaks this launch without a compile error.
                intent.setComponent(new ComponentName(context.getPackageName(),
                        "com.video.live.ui.browser.AlaskaBrowserActivity"));
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    if (-1 != requestCode && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Launch failures are only printed; the dialog has already been dismissed at
                    // this point.
                    e.printStackTrace();
                }
            } else if (!"reject".equalsIgnoreCase(apply.applyStatus) && !"submit".equalsIgnoreCase(apply.applyStatus)) {
                if ("pass".equalsIgnoreCase(apply.applyStatus)) {
                    app.util3.AppUtils.showToast(R.string.become_pt_worker_verify_pass);
                }
            } else {
                // Both reject and submit open VerifyResultActivity with the whole apply object as
                // the mApply extra, launched the same way as the browser page.
                Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
                IntentBuilder builder = new IntentBuilder();
                builder.putParcelable("mApply", apply);
                Context context = this.getContext();
                builder.requestCode = -1;
                Intent intent = builder.buildIntent();
                int requestCode = builder.requestCode;
                intent.setComponent(new ComponentName(context.getPackageName(),
                        "com.video.live.ui.transform.VerifyResultActivity"));
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    if (-1 != requestCode && context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.become_pt_worker_dialog;
    }


    /**
     * The apply object is kept for initViews; the presenter is already created by its field
     * initializer.
     */
    public BecomePtWorkerDialog(Context context, PtWorkerApply apply) {
        super(context);
        this.apply = apply;
    }

    @Override
    public void dismiss() {
        // Pairs with the attach in initViews.
        super.dismiss();
        this.presenter.detach();
    }
}
