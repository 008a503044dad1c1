/*
 * Pacing policy with a base duration of 1600 and the inherited range of 1000.
 */
package app.danmaku.timeline.pacing;

public class DefaultPacingPolicy extends PacingPolicy {
    public DefaultPacingPolicy() {
        this.baseDuration = Math.max(1, 1600);
    }
}
