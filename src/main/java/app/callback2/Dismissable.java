package app.callback2;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public
interface Dismissable
{
}
