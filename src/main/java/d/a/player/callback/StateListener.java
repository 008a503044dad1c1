/*
 * Callback contract through which an integer state value is delivered on change.
 */
package d.a.player.callback;

public interface StateListener {

    void onStateChange(int state);
}
