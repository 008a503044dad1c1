/*
 * Empty class with only a no-argument constructor; it holds no state.
 */
package app.gift.ui;

public class GiftPlaceholder {
	public GiftPlaceholder() {
	}
}
