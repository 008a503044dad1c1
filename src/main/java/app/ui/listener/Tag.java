/*
 * Empty interface that declares no methods and serves only as a type tag.
 */
package app.ui.listener;

public interface Tag {
}
