/*
 * Single-method callback through which pickers hand back a selected string value.
 */
package app.user.profile.edit;

public interface ValueCallback {
    void onValueSelected(String val);
}
