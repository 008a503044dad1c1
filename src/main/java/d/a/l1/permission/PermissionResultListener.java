/*
 * Receives whether every requested permission is held once a request ends.
 */
package d.a.l1.permission;

public interface PermissionResultListener {
    void onResult(boolean passed);
}
