/*
 * Carries one frame's texture, matrix and ratios to the filter chain; static fields keep a
 * lock-guarded pool of reusable instances.
 */
package app.render;

public class RenderParams {
    public static final Object poolLock = new Object();
    // Free list of recycled instances, guarded by poolLock
    public static RenderParams poolHead;
    public static int poolSize = 0;

    public float[] transformMatrix;
    public int textureId;
    public float viewRatioX = 1.0f, viewRatioY = 1.0f;
    public float effectRatioX = 1.0f, effectRatioY = 1.0f;
    public RenderParams next;
}
