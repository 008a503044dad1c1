package app.model2;

public class RequestFlags {
    public boolean hasError = false;
    /**
     * A new instance reports success with no error until set otherwise.
     */
    public boolean success = true;
}
