/*
 * Contract for an object that names the holder class it handles and fills in holders of that
 * class.
 */
package d.y.a.h.k.binding;

public interface HolderBinder<Holder> {
    Class<Holder> getHolderClass();

    void bind(Holder holder);
}
