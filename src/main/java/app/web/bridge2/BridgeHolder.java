package app.web.bridge2;

/**
 * Holds one MessageSink that is fixed at construction.
 */
public class BridgeHolder {
    public final MessageSink bridge2;

    public BridgeHolder(MessageSink bridge2) {
        this.bridge2 = bridge2;
    }

}
