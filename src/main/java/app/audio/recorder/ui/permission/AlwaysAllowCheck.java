/*
 * Recording permission check whose check call returns true every time.
 */
package app.audio.recorder.ui.permission;

public class AlwaysAllowCheck implements RecordPermissionCheck {
    @Override
    public boolean check() {
        return true;
    }
}
