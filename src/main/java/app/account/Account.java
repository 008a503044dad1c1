/*
 * Empty interface; PushTracker reads PushManager's pushProvider as this type.
 */
package app.account;

public interface Account {
}
