/*
 * A marker interface with no methods; PermissionRequester stores its pending request callback
 * under this type.
 */
package d.a.l1.permission;

public interface PermissionHost {
}
