/*
 * Shows combo fly views over an activity, with one view per user and gift pair. It reuses the live
 * view for a repeat combo and creates a new one otherwise. It lazily attaches a vertical container
 * to the activity's content view. The current user's combos go into a fixed 90dp frame at the top,
 * and others are stacked below it. Views are tracked in a map until their removed listener deletes
 * them.
 */
package d.a.gift.ui.combo;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brivotec.gift.sdk.combo.view.ComboFlyView;
import com.brivotec.gift.sdk.combo.view.DefComboFlayView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.user.UserSession;

import java.util.HashMap;
import java.util.Map;

public class DefaultComboShower implements ComboShower {
    public LinearLayout container;
    public FrameLayout frameContainer;
    /**
     * Maps a combo identifier to its live view. Entries are added in show and removed by
     * ComboRemovedListener when a view is removed.
     */
    public Map<String, ComboFlyView> views = new HashMap<>();

    @Override
    public void show(@NonNull Activity activity, ComboFlyFactory comboFlyFactory, User user, Gift gift, int count, long duration) {
        ComboFlyView comboFlyView;
        try {
            // Looks up by the identifier built from the user id and gift id. A hit means the same
            // sender is still combo-ing the same gift, so only the count is updated.
            ComboFlyView existingView = this.views.get(ComboFlyView.makeIdentifier(user.id, gift.getId()));
            if (existingView == null) {
                // The container is built only once per activity, until ComboManager.clear resets
                // it. The frame is fixed at 90dp so the current user's slot keeps its place above
                // the stacked list.
                if (this.container == null) {
                    this.container = new LinearLayout(activity);
                    this.container.setOrientation(LinearLayout.VERTICAL);
                    ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    this.frameContainer = new FrameLayout(activity);
                    this.container.addView(this.frameContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(90.0f)));
                }
                if (comboFlyFactory == null) {
                    comboFlyView = new DefComboFlayView(activity);
                } else {
                    comboFlyView = comboFlyFactory.create(activity);
                }
                // The current user's combo goes into the fixed frame, others are stacked below it
                if (UserSession.INSTANCE.isCurrentUser(user.id) && ComboManager.getInstance().enabled.booleanValue()) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(10.0f), 0, 0);
                    this.frameContainer.addView(comboFlyView, layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(10.0f), 0, 0);
                    this.container.addView(comboFlyView, layoutParams);
                }
                // The view is bound and given its listener before it is stored and animated. Its
                // removal then always clears its map entry.
                comboFlyView.bindData(user, gift);
                comboFlyView.setRemovedListener(new ComboRemovedListener(this));
                // The later lookup finds this view only if getViewIdentifier returns the same
                // string as makeIdentifier(user.id, gift.getId()).
                this.views.put(comboFlyView.getViewIdentifier(), comboFlyView);
                comboFlyView.startAnimation();
            } else {
                comboFlyView = existingView;
            }
            // Runs for new and reused views alike. A repeat gift only updates the count and
            // duration on the view already showing.
            comboFlyView.showCombo(count, duration);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
