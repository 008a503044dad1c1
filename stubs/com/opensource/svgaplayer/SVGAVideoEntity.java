// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by the registry.
// Written from the app's callers and the SVGA file format (1.x: zip with a JSON movie.spec and PNG
// images; 2.x: zlib-deflated protocol-buffer MovieEntity). Vector shapes, masks and audio are not
// drawn or played by this stand-in; bitmap sprites are.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A decoded SVGA animation: view box size, frame rate, frame count, the bitmap sprites with their
 * per-frame alpha, layout and transform, and the images by key.
 */
public class SVGAVideoEntity {

    /** Whether the drawable paints with anti-aliasing and bitmap filtering. */
    private boolean antiAlias = true;
    private float videoWidth;
    private float videoHeight;
    private int fps = 20;
    private int frames;
    final List<Sprite> sprites = new ArrayList<>();
    final Map<String, Bitmap> images = new HashMap<>();

    SVGAVideoEntity() {
    }

    /**
     * Builds the entity from a 1.x {@code movie.spec} JSON object; the images named in it are read
     * from {@code cacheDir} ({@code <name>.png} or {@code <name>}), decoded no larger than about
     * {@code frameWidth} x {@code frameHeight} when those are above 0.
     */
    public SVGAVideoEntity(JSONObject json, File cacheDir, int frameWidth, int frameHeight) {
        JSONObject movie = json.optJSONObject("movie");
        if (movie != null) {
            JSONObject viewBox = movie.optJSONObject("viewBox");
            if (viewBox != null) {
                videoWidth = (float) viewBox.optDouble("width", 0);
                videoHeight = (float) viewBox.optDouble("height", 0);
            }
            fps = movie.optInt("fps", 20);
            frames = movie.optInt("frames", 0);
        }
        JSONObject imageNames = json.optJSONObject("images");
        if (imageNames != null) {
            Iterator<String> keys = imageNames.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String name = imageNames.optString(key);
                File file = new File(cacheDir, name + ".png");
                if (!file.isFile()) {
                    file = new File(cacheDir, name);
                }
                if (file.isFile()) {
                    Bitmap bitmap = decodeFile(file.getPath(), frameWidth, frameHeight);
                    if (bitmap != null) {
                        images.put(key, bitmap);
                    }
                }
            }
        }
        JSONArray spriteArray = json.optJSONArray("sprites");
        if (spriteArray != null) {
            for (int i = 0; i < spriteArray.length(); i++) {
                JSONObject spriteJson = spriteArray.optJSONObject(i);
                if (spriteJson == null) {
                    continue;
                }
                Sprite sprite = new Sprite(spriteJson.optString("imageKey", null));
                JSONArray frameArray = spriteJson.optJSONArray("frames");
                if (frameArray != null) {
                    for (int f = 0; f < frameArray.length(); f++) {
                        JSONObject frameJson = frameArray.optJSONObject(f);
                        Frame frame = new Frame();
                        if (frameJson != null) {
                            frame.alpha = (float) frameJson.optDouble("alpha", 0);
                            JSONObject layout = frameJson.optJSONObject("layout");
                            if (layout != null) {
                                frame.layout.set((float) layout.optDouble("x", 0), (float) layout.optDouble("y", 0),
                                        (float) (layout.optDouble("x", 0) + layout.optDouble("width", 0)),
                                        (float) (layout.optDouble("y", 0) + layout.optDouble("height", 0)));
                            }
                            JSONObject transform = frameJson.optJSONObject("transform");
                            if (transform != null) {
                                frame.setTransform((float) transform.optDouble("a", 1), (float) transform.optDouble("b", 0),
                                        (float) transform.optDouble("c", 0), (float) transform.optDouble("d", 1),
                                        (float) transform.optDouble("tx", 0), (float) transform.optDouble("ty", 0));
                            }
                        }
                        sprite.frames.add(frame);
                    }
                }
                sprites.add(sprite);
            }
        }
    }

    static Bitmap decodeFile(String path, int frameWidth, int frameHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (frameWidth > 0 && frameHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = sampleSize(options, frameWidth, frameHeight);
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    static Bitmap decodeBytes(byte[] data, int frameWidth, int frameHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (frameWidth > 0 && frameHeight > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options, frameWidth, frameHeight);
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private static int sampleSize(BitmapFactory.Options bounds, int frameWidth, int frameHeight) {
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= frameWidth && bounds.outHeight / (sample * 2) >= frameHeight) {
            sample *= 2;
        }
        return sample;
    }

    public boolean getAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public float getVideoWidth() {
        return videoWidth;
    }

    public float getVideoHeight() {
        return videoHeight;
    }

    void setParams(float width, float height, int fps, int frames) {
        this.videoWidth = width;
        this.videoHeight = height;
        this.fps = fps > 0 ? fps : 20;
        this.frames = frames;
    }

    /** One image layer: its image key and its state in each frame. */
    static final class Sprite {
        final String imageKey;
        final List<Frame> frames = new ArrayList<>();

        Sprite(String imageKey) {
            this.imageKey = imageKey;
        }
    }

    /** A layer's state in one frame. */
    static final class Frame {
        float alpha;
        final RectF layout = new RectF();
        final Matrix transform = new Matrix();

        void setTransform(float a, float b, float c, float d, float tx, float ty) {
            transform.setValues(new float[]{a, c, tx, b, d, ty, 0f, 0f, 1f});
        }
    }
}
