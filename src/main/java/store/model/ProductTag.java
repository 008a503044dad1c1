/*
 * Type with no fields, built from a title string.
 */
package store.model;

public class ProductTag {

    public ProductTag(String title) {
    }
}
