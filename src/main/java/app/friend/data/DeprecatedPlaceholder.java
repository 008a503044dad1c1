/*
 * An empty class marked deprecated, with no fields or methods.
 */
package app.friend.data;

@Deprecated
public class DeprecatedPlaceholder {

}
