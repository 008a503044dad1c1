/*
 * Empty marker type; the user click handler casts instances of it to SearchUserFragmentHolder.
 */
package ui.search;

public interface SearchTarget {

}
