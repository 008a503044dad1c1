/*
 * Marker type for pager factories that declares no methods.
 */
package app.store.ui.pager;

public interface PagerFactory {
}
