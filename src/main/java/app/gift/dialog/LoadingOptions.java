/*
 * Declares an empty options type passed to the loading dialog factory.
 */
package app.gift.dialog;

public class LoadingOptions {
}
