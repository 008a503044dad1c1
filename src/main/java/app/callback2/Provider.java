/*
 * Generic interface that declares no methods of its own.
 */
package app.callback2;

public
interface Provider<T>
{
}
