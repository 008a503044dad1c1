/*
 * Stateless SpacingCallback implementation exposed as one shared DEFAULT instance.
 */
package app.ui.spacing;

public class SpacingStyle implements SpacingCallback {

    public static final SpacingStyle DEFAULT = new SpacingStyle();
}
