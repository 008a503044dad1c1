/*
 * Shows flying gift-combo views over the activity content, one per sender-and-gift pair. It uses
 * the views map, container and frameContainer inherited from DefaultComboShower. show either
 * updates a view already shown for the same identifier, or builds a new one in a 90 dp frame
 * created on first use. A ComboRemovedListener drops the entry from views when that view is
 * removed. Every failure inside show is printed and swallowed, so the combo is simply not shown.
 */
package app.chatroom.gift2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.brivotec.gift.sdk.combo.view.ComboFlyView;
import com.brivotec.gift.sdk.combo.view.DefComboFlayView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import d.a.gift.ui.combo.ComboFlyFactory;
import d.a.gift.ui.combo.DefaultComboShower;
import app.parser.AppUtils;
import app.user.UserSession;

public class ComboFlyManager extends DefaultComboShower {

    @Override
    public void show(@NonNull Activity activity, ComboFlyFactory factory, User user, Gift gift, int giftCount, long total) {
        try {
            String identifier = ComboFlyView.makeIdentifier(user.id, gift.getId());
            // A live view for the same sender and gift only gets its count updated, with no new
            // view or animation.
            ComboFlyView comboFlyView = views.get(identifier);
            if (comboFlyView != null) {
                comboFlyView.showCombo(giftCount, total);
                return;
            }

            boolean isCurrentUser = UserSession.INSTANCE.isCurrentUser(user.id);
            // Another user's combo is dropped while the frame holds anything. The current user's
            // combo instead clears both the frame and the map, so it takes the spot.
            if (frameContainer != null && frameContainer.getChildCount() > 0 && !isCurrentUser) {
                return;
            }

            if (isCurrentUser) {
                if (frameContainer != null) {
                    frameContainer.removeAllViews();
                }
                views.clear();
            }

            // Built once: a full-width vertical strip added to android.R.id.content, holding the
            // 90 dp frame that the combo views sit in.
            if (container == null) {
                container = new LinearLayout(activity);
                container.setOrientation(LinearLayout.VERTICAL);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ViewGroup group = activity.findViewById(android.R.id.content);
                group.addView(container, layoutParams);
                frameContainer = new FrameLayout(activity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(90.0f));
                container.addView(frameContainer, params);
            }

            ComboFlyView newView;
            if (factory == null) {
                newView = new DefComboFlayView(activity);
            } else {
                newView = factory.create(activity);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(10.0f), 0, 0);

            frameContainer.addView(newView, params);
            newView.bindData(user, gift);
            newView.setRemovedListener(new ComboRemovedListener(this));
            // Stored after creation, so the next call with this identifier takes the update path
            // above.
            views.put(newView.getViewIdentifier(), newView);
            newView.startAnimation();
            newView.showCombo(giftCount, total);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
