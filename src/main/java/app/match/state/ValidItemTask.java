/*
 * Check that passes only for a non-null PopupInfo whose visible flag is false.
 */
package app.match.state;

import app.check.CheckedValue;
import app.model2.PopupInfo;

public class ValidItemTask extends CheckedValue<PopupInfo> {

    @Override
    public boolean passes() {
        return value != null && !value.visible;
    }
}
