/*
 * Declares no members; a GcmTokenHandler is constructed with one.
 */
package app.push2;

public class PushHost {
}
