package ui.state;

/**
 * State posted once a screen's extra data (follow counts, lover list) has finished loading,
 * whether or not each request succeeded.
 */
public final class LoadCompleted extends State {
    /**
     * Single shared instance, since the state carries no data.
     */
    public static final LoadCompleted instance = new LoadCompleted();

    public LoadCompleted() {
        super(null);
    }
}
