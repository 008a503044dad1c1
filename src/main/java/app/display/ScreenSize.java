/*
 * Mutable static width and height, starting at 1080 by 1920; any write changes them for every
 * reader.
 */
package app.display;

public class ScreenSize {
    public static int width = 1080;
    public static int height = 1920;
}
