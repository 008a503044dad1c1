/*
 * Marker type with no members, used only as ReorderCallback's adapter.
 */
package app.music.reorder;

public interface ReorderTarget {
}
