/*
 * Class with no members, so instances carry only their type.
 */
package app.profile.data;

public class Placeholder {
}
