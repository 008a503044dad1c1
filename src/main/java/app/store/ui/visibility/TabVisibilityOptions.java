/*
 * Flags for the optional room-tools tabs, both true by default.
 */
package app.store.ui.visibility;

public class TabVisibilityOptions {

    public boolean showDisplayId = true;
    public boolean showCard = true;
}
