/*
 * An empty public class with no fields, methods or behaviour.
 */
package app.placeholder;

public class Placeholder
{
}
