package com.brivotec.video.recorder.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Colour grading by a lookup table image (a raw resource): the usual 512x512 table of 8x8 blocks,
 * one block per blue level, each mapping red and green.
 */
public class LutFilter extends VideoFilter {
    private final Context context;
    private final int lutRes;
    private int lutTexture;

    public LutFilter(Context context, int lutRes) {
        this.context = context.getApplicationContext();
        this.lutRes = lutRes;
    }

    @Override
    protected String getFragmentShader() {
        return FRAGMENT_HEADER
                + "uniform sampler2D sLookup;\n"
                + "void main() {\n"
                + "    vec4 color = texture2D(sTexture, vTextureCoord);\n"
                + "    float blue = color.b * 63.0;\n"
                + "    vec2 quad1;\n"
                + "    quad1.y = floor(floor(blue) / 8.0);\n"
                + "    quad1.x = floor(blue) - quad1.y * 8.0;\n"
                + "    vec2 quad2;\n"
                + "    quad2.y = floor(ceil(blue) / 8.0);\n"
                + "    quad2.x = ceil(blue) - quad2.y * 8.0;\n"
                + "    vec2 pos1 = quad1 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
                + "    vec2 pos2 = quad2 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
                + "    vec4 new1 = texture2D(sLookup, pos1);\n"
                + "    vec4 new2 = texture2D(sLookup, pos2);\n"
                + "    gl_FragColor = vec4(mix(new1, new2, fract(blue)).rgb, color.a);\n"
                + "}\n";
    }

    @Override
    protected void onInit() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), lutRes);
        if (bitmap == null) {
            return;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        lutTexture = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTexture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        bitmap.recycle();
    }

    @Override
    protected void onDraw() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lutTexture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sLookup"), 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void release() {
        if (lutTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lutTexture}, 0);
            lutTexture = 0;
        }
        super.release();
    }
}
