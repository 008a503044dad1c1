/*
 * Single-method contract: check reports whether recording may go ahead.
 */
package app.audio.recorder.ui.permission;

public interface RecordPermissionCheck {
    boolean check();
}
