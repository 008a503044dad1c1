/*
 * Empty class; PushTracker lazily creates one on PushManager's stats field.
 */
package app.push.stats;

public class PushStats {
}
