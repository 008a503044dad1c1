/*
 * Final class that declares no fields, constructors or methods.
 */
package app.base;

public final
class EmptyMarker
{
}
