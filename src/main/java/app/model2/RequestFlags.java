package app.model2;

public class RequestFlags {
    /** Whether the peer accepts private messages from the user ("allow_im"). */
    public boolean allowed = false;
    /**
     * The reply's "blocked" flag: true when the peer blocked the user (the conversation then shows
     * the you-are-blocked tip).
     */
    public boolean success = true;
}
