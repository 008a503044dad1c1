/*
 * A process-wide entry point for combo animations. It holds a weak reference to the current
 * activity, an optional view factory and the shower that places the views. showCombo draws only
 * while the referenced activity is still alive. clear tears down the shower's container, so the
 * next combo rebuilds it in whatever activity is then set.
 */
package d.a.gift.ui.combo;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ComboManager {
    /**
     * Created lazily by getInstance on first use, and then shared by every caller.
     */
    public static ComboManager instance;
    /**
     * A weak reference, so the manager does not keep a finished activity in memory. A cleared
     * reference turns showCombo into a no-op.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read by DefaultComboShower. When false, the current user's combos are stacked in the list
     * like everyone else's instead of going into the fixed top frame.
     */
    public Boolean enabled = Boolean.TRUE;
    /**
     * May be null. DefaultComboShower then falls back to DefComboFlayView.
     */
    public ComboFlyFactory factory;
    public List<Object> pendingItems = new LinkedList<>();
    public ComboShower shower = new DefaultComboShower();

    public static ComboManager getInstance() {
        if (instance == null) {
            instance = new ComboManager();
        }
        return instance;
    }

    /**
     * Requires shower to be a DefaultComboShower, or the cast throws. Detaching the container and
     * nulling both layout fields makes the next show build a fresh container under the activity's
     * content view.
     */
    public void clear() {
        DefaultComboShower defaultComboShower = (DefaultComboShower) this.shower;
        LinearLayout linearLayout = defaultComboShower.container;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
            if (defaultComboShower.container.getParent() instanceof ViewGroup) {
                ((ViewGroup) defaultComboShower.container.getParent()).removeView(defaultComboShower.container);
            }
        }
        // Drops every tracked view, so no old identifier stops a new view from being created
        // later.
        defaultComboShower.views.clear();
        defaultComboShower.frameContainer = null;
        defaultComboShower.container = null;
    }

    public void showCombo(User user, Gift gift, int count, long duration) {
        WeakReference<Activity> weakReference = this.activityRef;
        // Checks that the reference and the activity it points to are both non-null, because
        // either one can be missing. The shower needs a live activity to attach views.
        if (weakReference != null && weakReference.get() != null) {
            this.shower.show(this.activityRef.get(), this.factory, user, gift, count, duration);
        }
    }
}
