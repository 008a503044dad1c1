/*
 * Receives the permissions still missing when requestPermissions skips a group that was already
 * marked as asked.
 */
package d.a.l1.permission;

public interface PermissionResultCallback {
    void onResult(String[] denied);
}
