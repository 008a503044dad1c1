package com.brivotec.video.recorder.encoder;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/**
 * The camera's frames on the GL thread: an external texture fed through a SurfaceTexture, its
 * transform, and the upright size of the frames.
 */
public class FrameSource {
    private int textureId;
    private SurfaceTexture surfaceTexture;
    private final float[] texMatrix = new float[16];
    private int width;
    private int height;

    /**
     * GL thread: creates the texture and the SurfaceTexture the camera draws into (again after a
     * release, as for a new GL context).
     */
    public void init() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        surfaceTexture = new SurfaceTexture(textureId);
    }

    /** Width of the frames as shown (after rotation). */
    public int getWidth() {
        return width;
    }

    /** Height of the frames as shown (after rotation). */
    public int getHeight() {
        return height;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public int getTextureId() {
        return textureId;
    }

    public float[] getTexMatrix() {
        return texMatrix;
    }

    /** The time of the newest frame, in ns. */
    public long getTimestamp() {
        return surfaceTexture.getTimestamp();
    }

    /** GL thread: latches the newest camera frame into the texture. */
    public void update() {
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
    }

    /** Whether init made the texture and it was not released since. */
    public boolean isReady() {
        return surfaceTexture != null;
    }

    /** GL thread: frees the SurfaceTexture and the texture. */
    public void release() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
