/*
 * A bottom dialog that hosts a PrincessListFragment as a child and confirms the chosen viewer with
 * its Done button. With no selection it shows a tip toast and stays open. Otherwise, when a host
 * is set, it shows loading on the host activity's presenter and posts the display position index
 * and the viewer's numeric user id through SocialApi. The result goes to SetPositionCallback, and
 * the click is tracked. Any valid selection then dismisses the dialog, whether or not a host was
 * present.
 */
package com.video.live.ui.me.princess.select;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.brivotec.user.domain.User;
import com.video.live.ui.me.princess.PrincessDisplayEditActivity;
import com.video.live.ui.me.princess.PrincessDisplayEditPresenter;
import com.video.mini.R;

import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import app.util2.DeviceInfo;
import app.util2.SingleClickListener;
import app.util2.ToastUtils;
import app.api.SocialApi;
import app.user.model.Viewer;
import app.parser.AppUtils;
import app.analytics.events.CallEvents;
import app.princess.display.edit.PositionSelectListener;
import app.princess.display.edit.SetPositionCallback;

import java.util.Objects;

import org.json.JSONObject;

public class PrincessSelectDialog extends BaseDialogFragment {
    /**
     * Null when built with the no-argument constructor; Done then dismisses after a valid
     * selection without sending any request.
     */
    public final SelectHost host;
    public PrincessListFragment listFragment;

    /**
     * Empty marker type, but Done casts the host to PositionSelectListener, so any non-null host
     * must be one.
     */
    public interface SelectHost {
    }

    public PrincessSelectDialog() {
        this(null);
    }

    public PrincessSelectDialog(SelectHost host) {
        this.host = host;
    }

    @Override
    public void changeWindowAttrs(Window window) {
        super.changeWindowAttrs(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 80% of the screen height, truncated; for example, a 2000 px screen gives a
        // 1600 px dialog.
        layoutParams.height = (int) (((float) DeviceInfo.getScreenHeight()) * 0.8f);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.6f;
        window.setAttributes(layoutParams);
    }

    @Override
    public int getContentLayout() {
        return R.layout.princess_select_dialog;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.findViewById(R.id.done_text).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PrincessSelectDialog dialog = PrincessSelectDialog.this;
                // listFragment is only assigned further down in initWidgets, but it is read here
                // only when the button is clicked, after setup.
                Viewer selected = dialog.listFragment.getSelectedItem();
                if (selected == null) {
                    ToastUtils.showLong(dialog.getContext(), R.string.select_princess_tips);
                } else {
                    if (dialog.host != null) {
                        PositionSelectListener listener = (PositionSelectListener) dialog.host;
                        PrincessDisplayEditActivity activity = listener.activity;

                        LoverDisplayPosition position = listener.position;
                        PrincessDisplayEditPresenter presenter = activity.presenter;
                        User user = selected.user;
                        long index = position.index;
                        // Loading is shown before the request is queued; the outcome is handed to
                        // SetPositionCallback with the same presenter.
                        presenter.getView().showLoading();
                        ApiProvider repo = presenter.repository;
                        String loverUid = user.id;
                        SetPositionCallback callback = new SetPositionCallback(presenter);
                        Objects.requireNonNull(repo);
                        // a non-numeric user id is sent as -1
                        int loverUserId = -1;
                        try {
                            // For example, "12345" becomes 12345, while "u12" or a number outside
                            // the int range leaves -1.
                            loverUserId = Integer.parseInt(loverUid);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        // The request body carries display_id from the position index and
                        // lover_uid from the parsed id.
                        JSONObject json = new JSONObject();
                        AppUtils.putJsonSafely(json, "display_id", index);
                        AppUtils.putJsonSafely(json, "lover_uid", loverUserId);

                        ((SocialApi) repo.createService()).fillNobleDisplay(ApiProvider.buildJsonBody(json)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
                        // Tracked as soon as the request is enqueued, before any response, so it
                        // counts confirmations rather than successes.
                        CallEvents.trackEvent("click_new_profile_princess_confirm_add", null);
                    }

                    // The dialog closes right after enqueueing; the response is still delivered to
                    // the callback afterwards.
                    dialog.dismiss();
                }
            }
        });
        // The list is added as a child fragment into fragment_container; commitAllowingStateLoss
        // lets the commit go through even after state is saved, at the cost of it not being
        // restored.
        this.listFragment = new PrincessListFragment();
        this.getChildFragmentManager().beginTransaction().add(R.id.fragment_container, this.listFragment)
                .commitAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style is applied to the Dialog itself; window size and gravity are set separately in
        // changeWindowAttrs.
        return new Dialog(this.getActivity(), R.style.alaska_dialog_bottom_list_style);
    }
}
