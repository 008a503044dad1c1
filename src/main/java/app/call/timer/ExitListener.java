/*
 * Callback for the exit timers, receiving a short reason text for ending the call.
 */
package app.call.timer;

public interface ExitListener {
    void exit(String reason);
}
