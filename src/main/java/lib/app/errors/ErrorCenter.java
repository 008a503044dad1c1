package lib.app.errors;

/**
 * Holds the app-wide request error handler that screens offer a failed request to before they
 * show their own message. errorHandler stays null until one is registered.
 */
public class ErrorCenter {

    private static final ErrorCenter INSTANCE = new ErrorCenter();

    public RequestErrorHandler errorHandler;

    public static ErrorCenter getInstance() {
        return INSTANCE;
    }
}
