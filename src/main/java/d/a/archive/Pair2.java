package d.a.archive;

/**
 * An immutable pair of two values.
 */
public final class Pair2<First, Second> {

    public final First first;

    public final Second second;

    /**
     * Creates a new pair
     *
     * @param first The first element of the pair.
     * @param second The second element of the pair.
     */
    public Pair2(First first, Second second) {
        this.first = first;
        this.second = second;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another Pair2 can be equal; elements are compared in order.
        if (o == null || Pair2.class != o.getClass()) {
            return false;
        }

        Pair2<?, ?> other = (Pair2<?, ?>) o;

        // A null element equals only a null element.
        if (first != null ? false == first.equals(other.first) : other.first != null) {
            return false;
        }
        return second != null ? second.equals(other.second) : other.second
                == null;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // A null element hashes as 0, so (null, null) hashes to 0. (a, b) gives 31 * hash(a) +
        // hash(b).
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }
}
