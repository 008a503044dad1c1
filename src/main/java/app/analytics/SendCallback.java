/*
 * A marker with no methods; EventUploader only checks whether one was given.
 */
package app.analytics;

public interface SendCallback {
}
