package app.chat.message3;

public class IntPair {
    public final int first;
    public final int second;

    /**
     * The third argument is accepted but not stored.
     */
    public IntPair(int i, int i2, String str) {
        this.first = i;
        this.second = i2;
    }
}
