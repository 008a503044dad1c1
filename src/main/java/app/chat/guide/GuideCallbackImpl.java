/*
 * Marker callback carrying its GuideBuilder; GuideRemoveListener casts the manager's listener to
 * this type to reach it.
 */
package app.chat.guide;

public final class GuideCallbackImpl implements GuideManager.GuideCallback {

    public final GuideBuilder guide;

    public GuideCallbackImpl(GuideBuilder builder) {
        this.guide = builder;
    }
}
