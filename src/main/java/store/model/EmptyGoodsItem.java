/*
 * Type with no fields or methods.
 */
package store.model;

public class EmptyGoodsItem {}
