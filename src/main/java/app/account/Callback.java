/*
 * Empty interface that declares no methods for implementers to provide.
 */
package app.account;

public interface Callback {
}
