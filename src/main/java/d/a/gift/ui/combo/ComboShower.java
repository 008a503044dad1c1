/*
 * Shows or extends a combo animation for a user's gift in an activity.
 */
package d.a.gift.ui.combo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

public interface ComboShower {
    void show(@NonNull Activity activity, ComboFlyFactory comboFlyFactory, User user, Gift gift, int count, long duration);
}
