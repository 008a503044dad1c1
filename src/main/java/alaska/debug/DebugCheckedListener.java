/*
 * A stateless shared listener that stores each switch toggle in DebugConfig under "is_debug",
 * writing true when the switch is checked.
 */
package alaska.debug;

import android.widget.CompoundButton;

import app.chat.config3.DebugConfig;

public final class DebugCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final DebugCheckedListener INSTANCE = new DebugCheckedListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DebugConfig.instance.putBoolean("is_debug", isChecked);
    }
}
