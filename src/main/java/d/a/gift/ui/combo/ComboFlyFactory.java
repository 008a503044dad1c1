/*
 * Builds a custom combo fly view for a given context.
 */
package d.a.gift.ui.combo;

import android.content.Context;

import com.brivotec.gift.sdk.combo.view.ComboFlyView;

public interface ComboFlyFactory {
    ComboFlyView create(Context context);
}
