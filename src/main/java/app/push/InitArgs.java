/*
 * An empty argument type; both constructors shown that take it ignore it.
 */
package app.push;

public class InitArgs {
}
