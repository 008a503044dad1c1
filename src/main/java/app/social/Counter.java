package app.social;

/**
 * Mutable holder; value starts at 0 and tag empty, not null.
 */
public class Counter {
    public int value;
    public boolean selected;
    public String tag = "";
}
