/*
 * Callback contract receiving mute and mix flags together, plus a reset request.
 */
package d.a.player.callback;

public interface ControlListener {

    void setFlags(boolean muteState, boolean mixState);

    void reset();
}
