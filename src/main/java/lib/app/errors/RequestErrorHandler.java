package lib.app.errors;

import d.a.error.RequestError;

/**
 * Shared handling of a failed request (for example a code that asks for a recharge or a login).
 */
public interface RequestErrorHandler {

    /** true when the error was handled and the caller shows nothing of its own */
    boolean handle(RequestError error);
}
