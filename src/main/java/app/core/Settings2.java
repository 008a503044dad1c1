/*
 * Empty class; AppCore keeps an instance in its settings field.
 */
package app.core;

public class Settings2 {
}
