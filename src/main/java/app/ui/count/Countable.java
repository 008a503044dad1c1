/*
 * Implemented by data items that report their own count to CountResolver.
 */
package app.ui.count;

public interface Countable {

    int count();
}
