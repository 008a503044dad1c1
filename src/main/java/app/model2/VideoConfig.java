/*
 * Video settings with times, quality and size; muted starts false.
 */
package app.model2;

public class VideoConfig {
    public long endTime;
    public boolean muted = false;
    public int quality;
    public long startTime;
    public int width;
    public int height;
}
