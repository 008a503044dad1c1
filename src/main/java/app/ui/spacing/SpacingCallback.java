/*
 * Marker interface with no methods; GridSpacingItemDecoration casts its callback to SpacingStyle.
 */
package app.ui.spacing;

public interface SpacingCallback {
}
