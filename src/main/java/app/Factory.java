/*
 * Generic single-method factory that builds a T from a P argument.
 */
package app;

public interface Factory<T, P> {
    T create(P obj);
}
