/*
 * Marker interface with no members, implemented by VerificationCodeStyle.
 */
package app.verify.widget;

public interface VerificationStyle {
}
