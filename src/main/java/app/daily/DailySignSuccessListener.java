/*
 * Interface with a single method, onSignSuccess, which takes no arguments.
 */
package app.daily;

public interface DailySignSuccessListener {
    void onSignSuccess();
}
