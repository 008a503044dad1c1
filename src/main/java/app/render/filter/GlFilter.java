/*
 * Draws a textured quad from an external OES texture with a GLES 2 program. The constructor fills
 * direct vertex and texture-coordinate buffers, and init compiles and links the shaders once
 * through loadProgram, caching attribute and uniform locations. draw binds those buffers and sets
 * an identity position transform. When the params carry a texture, it also binds that texture with
 * its matrix and view ratios, then issues a four-vertex triangle strip. Empty hooks let subclasses
 * add steps.
 */
package app.render.filter;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import app.parser.AppUtils;
import app.render.RenderParams;
import app.display.GlGeometry;
import app.display.Rotation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GlFilter<R> implements Filter<R>
{
    public final String vertexShader;

    public final String fragmentShader;

    /**
     * Static, so every instance sees the context GlRenderer stored last.
     */
    public static Context appContext;

    public int program;

    /**
     * Sent as uTransformMatrix, leaving vertex positions unchanged.
     */
    public float[] identityMatrix = new float[]{ 1.0f, 0.0f, 0.0f, 0.0f,
                                                 0.0f, 1.0f, 0.0f, 0.0f,
                                                 0.0f, 0.0f, 1.0f, 0.0f,
                                                 0.0f, 0.0f, 0.0f, 1.0f };

    public FloatBuffer vertexBuffer;

    public FloatBuffer texCoordBuffer;

    public int positionLocation;

    public int texCoordLocation;

    public int textureMatrixLocation;

    public int transformLocation;

    public int textureLocation;

    public int ratioXLocation;

    public int ratioYLocation;

    /**
     * Set by loadProgram; makes init run at most once and gates draw.
     */
    public boolean initialized = false;

    public GlFilter()
    {
        // The vertex stage applies uTransformMatrix to the position and uTextureMatrix to the
        // texture coordinate. The fragment stage multiplies that coordinate by ratioX and ratioY,
        // so a ratio of 0.926 maps 1.0 to 0.926, and then samples the external texture.
        this("attribute vec4 position;\nuniform mat4 uTextureMatrix;\nuniform mat4 uTransformMatrix;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uTransformMatrix * position;\n    textureCoordinate = (uTextureMatrix * inputTextureCoordinate).xy;\n}",
                "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 textureCoordinate;\n \nuniform samplerExternalOES inputImageTexture;\nuniform float ratioX;\nuniform float ratioY;\n \nvoid main()\n{\n  vec2 vCoordExt = vec2(textureCoordinate.x * ratioX, textureCoordinate.y * ratioY);\n  gl_FragColor = texture2D(inputImageTexture, vCoordExt);\n}");
    }

    public GlFilter(String vertexShader, String fragmentShader)
    {
        new LinkedList<>();
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;

        // Direct native-order buffers at 4 bytes per float, since glVertexAttribPointer reads the
        // floats from native memory; position(0) rewinds after put, which advanced it.
        vertexBuffer = ByteBuffer.allocateDirect(GlGeometry.VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(GlGeometry.VERTEX_COORDS).position(0);
        texCoordBuffer = ByteBuffer.allocateDirect(GlGeometry.TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

        // Texture coordinates come from GlGeometry for a 180-degree rotation with the flags as
        // given.
        float[] texCoord = GlGeometry.rotatedTextureCoords(Rotation.ROTATION_180, true, false);
        texCoordBuffer = texCoordBuffer.put(texCoord)
                                               .position(0);
    }

    /**
     * Hook called by init right after the program and locations are ready.
     */
    public void onProgramReady()
    {

    }

    public void onAfterDraw()
    {

    }

    public void onBeforeDraw()
    {

    }

    public void loadProgram()
    {
        // Stays 0 unless compile and link all succeed, so program is 0 after any failure.
        int i = 0;
        int vertexShaderId = AppUtils.compileShader(vertexShader, GLES20.GL_VERTEX_SHADER);
        if (vertexShaderId == 0)
        {
            Log.d("Load Program", "Vertex Shader Failed");
        }

        else
        {
            int fragmentShaderId = AppUtils.compileShader(fragmentShader, GLES20.GL_FRAGMENT_SHADER);
            if (fragmentShaderId == 0)
            {
                Log.i("Load Program", "Fragment Shader Failed");
            }

            else
            {
                int programId = glCreateProgram();
                glAttachShader(programId, vertexShaderId);
                glAttachShader(programId, fragmentShaderId);
                glLinkProgram(programId);
                int[] linkStatus = new int[1];
                glGetProgramiv(programId, GL_LINK_STATUS, linkStatus, 0);

                if (linkStatus[0] <= 0)
                {
                    Log.i("Load Program", "Linking Failed");
                }

                else
                {
                    // Once linked, the shaders can be deleted; GL keeps them while they stay
                    // attached to the program.
                    glDeleteShader(vertexShaderId);
                    glDeleteShader(fragmentShaderId);
                    i = programId;
                }
            }
        }

        program = i;
        // Locations are looked up by the names in the shader sources; GL returns -1 for a name the
        // program lacks.
        positionLocation = glGetAttribLocation(program, "position");
        textureLocation = glGetUniformLocation(program, "inputImageTexture");
        texCoordLocation = glGetAttribLocation(program, "inputTextureCoordinate");
        textureMatrixLocation = glGetUniformLocation(program, "uTextureMatrix");
        transformLocation = glGetUniformLocation(program, "uTransformMatrix");
        ratioXLocation = glGetUniformLocation(program, "ratioX");
        ratioYLocation = glGetUniformLocation(program, "ratioY");

        initialized = true;
    }

    @Override
    public void init()
    {
        if (initialized)
        {
            return;
        }

        loadProgram();
        onProgramReady();
    }

    @Override
    public int draw(RenderParams renderParams)
    {
        GLES20.glUseProgram(program);
        glEnable(GL_BLEND);
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);

        if (!initialized)
        {
            return -1;
        }

        vertexBuffer.position(0);
        // Two floats per vertex for both attributes; each buffer is rewound first because the
        // pointer reads from its current position.
        glVertexAttribPointer(positionLocation, 2, GL_FLOAT, false, 0, vertexBuffer);
        glEnableVertexAttribArray(positionLocation);
        texCoordBuffer.position(0);
        glVertexAttribPointer(texCoordLocation, 2, GL_FLOAT, false, 0, texCoordBuffer);
        glEnableVertexAttribArray(texCoordLocation);
        glUniformMatrix4fv(transformLocation, 1, false, identityMatrix, 0);

        // -1, the value RenderHandler stores when recycling params, skips the texture, ratio and
        // matrix uploads.
        if (renderParams.textureId != -1)
        {
            // The sampler uniform reads texture unit 0, where the frame texture is bound.
            glActiveTexture(GL_TEXTURE0);
            glBindTexture(GL_TEXTURE_EXTERNAL_OES, renderParams.textureId);
            glUniform1i(textureLocation, 0);
            glUniform1f(ratioXLocation, renderParams.viewRatioX);
            glUniform1f(ratioYLocation, renderParams.viewRatioY);
            glUniformMatrix4fv(textureMatrixLocation, 1, false, renderParams.transformMatrix, 0);
        }

        onBeforeDraw();

        // Four vertices as a triangle strip form one quad.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);

        glDisableVertexAttribArray(positionLocation);
        glDisableVertexAttribArray(texCoordLocation);

        onAfterDraw();

        glBindTexture(GL_TEXTURE_2D, 0);

        // Returns 1 after drawing and -1 when the program was never loaded.
        return 1;
    }
}
