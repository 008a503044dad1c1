/*
 * Renders frames onto a TextureView with OpenGL ES 2 on a dedicated HandlerThread.
 * createSurfaceTexture reads the screen and view sizes and lays out the viewport through
 * setSurfaceSize. It then queues EGL setup on the render thread and, when asked, creates an
 * external texture there and wraps it in a SurfaceTexture. Each frame that texture receives calls
 * onFrameAvailable, which sends message 2 so RenderHandler draws it through filterChain using the
 * layout fields.
 */
package app.render;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.TextureView;

import app.display.ScreenSize;
import app.render.filter.Filter;
import app.render.filter.GlFilter;
import app.task.chain.TaskChain;

import java.util.concurrent.FutureTask;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class GlRenderer implements SurfaceTexture.OnFrameAvailableListener, SurfaceRenderer
{
    public Context context;
    public TextureView textureView;

    //GLES
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    /**
     * Filled by eglChooseConfig in initEgl; only element 0 is used for the surface and context.
     */
    public EGLConfig[] eglConfigs = new EGLConfig[1];

    public SurfaceTexture surfaceTexture;
    public int textureId;
    /**
     * Sixteen floats, refreshed from the SurfaceTexture on each frame and handed by reference to
     * RenderParams.
     */
    public float[] transformMatrix;
    public Filter<Void> filter;
    public Handler renderHandler;
    public HandlerThread renderThread;


    //Dimensions
    public int screenWidth, screenHeight;
    /**
     * Texture and content sizes start at 1 so the ratios in setSurfaceSize stay finite before the
     * view size is read.
     */
    public int textureWidth = 1, contentWidth = 1, surfaceWidth;
    public int textureHeight = 1, contentHeight = 1, surfaceHeight;
    public int viewportX, viewportY;
    public int contentX = 0, contentY = 0;
    /**
     * Share of the texture that the viewport shows, passed to the shader as ratioX and ratioY.
     */
    public float viewRatioX, viewRatioY;
    public float effectRatioX, effectRatioY;

    public TaskChain filterChain;

    public GlRenderer()
    {
        //Initialization of Fields
        transformMatrix = new float[16];
        egl = null;
        eglDisplay = EGL10.EGL_NO_DISPLAY;
        eglContext = EGL10.EGL_NO_CONTEXT;

        viewRatioX = 1.0f;
        viewRatioY = 1.0f;
        effectRatioX = 1.0f;
        effectRatioY = 1.0f;
        filter = null;
        filterChain = new TaskChain();

        //Thread
        renderThread = new HandlerThread("Renderer Thread");
        // The thread has to be started before getLooper, which waits until the thread's looper
        // exists.
        renderThread.start();
        renderHandler = new RenderHandler(this, renderThread.getLooper());
    }

    @Override
    public void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;

        Log.i("Filter_GLRenderer", "setSurfaceSize width = " + width + " height = " + height);

        // The viewport never exceeds the view: a 1440 wide request on a 1080 wide view is cut to
        // 1080.
        if (surfaceWidth > textureWidth) {
            surfaceWidth = textureWidth;
        }

        if (surfaceHeight > textureHeight) {
            surfaceHeight = textureHeight;
        }

        // Centers the viewport on the screen, halving each size with integer division; it goes
        // negative when the viewport is larger, e.g. screen 720 and surface 1000 give x = 360 -
        // 500 = -140.
        int x = (screenWidth / 2 - surfaceWidth / 2);
        int y = (screenHeight / 2 - surfaceHeight / 2);
        viewportX = x;
        viewportY = y;

        // With a 1080 wide view, a 1000 wide surface gives 1000 / 1080, about 0.926, so the shader
        // scales texture x coordinates by that share.
        viewRatioX = (float) surfaceWidth / textureWidth;
        viewRatioY = (float) surfaceHeight / textureHeight;

        effectRatioX = 1.0f;
        effectRatioY = 1.0f;

        // Screen 720 and surface 1000 give 720 / 1000 = 0.72; a surface that fits keeps 1.
        if (surfaceWidth > screenWidth) {
            effectRatioX = (float) screenWidth / surfaceWidth;
        }

        if (surfaceHeight > screenHeight) {
            effectRatioY = (float) screenHeight / surfaceHeight;
        }

        contentX = x;
        contentY = y;
        contentWidth = surfaceWidth;
        contentHeight = surfaceHeight;

        // The content rectangle is the viewport clipped to the screen: with the same numbers it
        // starts at 0 and is 720 wide.
        if (surfaceWidth > screenWidth) {
            contentX = 0;
            contentWidth = screenWidth;
        }

        if (surfaceHeight > screenHeight) {
            contentY = 0;
            contentHeight = screenHeight;
        }

        Log.i("Filter_GLRenderer", "mViewRatioX = " + viewRatioX +
                " mViewRatioY = " + viewRatioY +
                " mViewPortStartX = " + viewportX +
                " mViewPortStartY = " + viewportY +
                " mEffectRatioX = " + effectRatioX +
                " mEffectRatioY = " + effectRatioY);
    }

    @Override
    public SurfaceTexture createSurfaceTexture(TextureView textureView, int width, int height, int initId) {
        this.textureView = textureView;
        this.context = this.textureView.getContext().getApplicationContext();
        this.filter = new GlFilter<>();

        filterChain.filters.add(filter);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        Log.i("Filter_GLRenderer", "mScreenWidth = " + screenWidth + " mScreenHeight = " + screenHeight);

        // The view's measured size bounds the viewport and is also published through the static
        // ScreenSize fields.
        textureWidth = this.textureView.getWidth();
        textureHeight = this.textureView.getHeight();

        ScreenSize.width = textureWidth;
        ScreenSize.height = textureHeight;
        setSurfaceSize(width, height);

        // GL calls need the context that only the render thread holds once the message has set up
        // EGL there, so the texture is made there while this thread waits for it.
        renderHandler.sendEmptyMessage(initId);

        // For any other initId no texture is made here and the previously stored surfaceTexture,
        // null on the first call, is returned.
        if (initId == 1)
        {
            int[] initIds = new int[1];
            FutureTask<Void> textureTask = new FutureTask<>(() -> {
                glGenTextures(1, initIds, 0);

                glBindTexture(GL_TEXTURE_EXTERNAL_OES, initIds[0]);

                glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
                glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
                glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
                glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
                glBindTexture(GL_TEXTURE_EXTERNAL_OES, 0);
            }, null);
            // Posted after the setup message on the same looper, so it runs once EGL exists; get()
            // blocks this thread until then, so this method must not be called on the render
            // thread itself.
            renderHandler.post(textureTask);
            try {
                textureTask.get();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }

            textureId = initIds[0];

            surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setOnFrameAvailableListener(this);
        }

        GlFilter.appContext = context;

        return surfaceTexture;
    }

    @Override
    public void setPreviewSize(int width, int height) {
        Log.i("Filter_GLRenderer", "setPreviewSize width = " + width + " height = " + height);

        // Overrides the sizes used for centering and effect ratios; createSurfaceTexture resets
        // them, so this counts only when called after it and before the next setSurfaceSize.
        screenWidth = width;
        screenHeight = height;
    }

    public final void initEgl()
    {
        // Runs on the render thread for messages 1 and 4, choosing the first config with 8 bits
        // per channel.
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        if (eglDisplay == EGL10.EGL_NO_DISPLAY)
        {
            throw new RuntimeException("eglGetDisplay failed! " + egl.eglGetError());
        }

        int[] version = new int[2];

        if (! egl.eglInitialize(eglDisplay, version))
        {
            throw new RuntimeException("eglInitialize failed! " + egl.eglGetError());
        }

        int[] attrConfig = new int[]{
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_BUFFER_SIZE, 32,
                EGL10.EGL_RENDERABLE_TYPE, 4,
                EGL10.EGL_SURFACE_TYPE, 4,
                EGL10.EGL_NONE
        };

        final int MY_EGL_CONTEXT_CLIENT_VERSION = 0x3098;
        // The named attribute with value 2 asks for an OpenGL ES 2 context, matching the GLES20
        // calls made here.
        int[] attribList = {MY_EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        int[] numConfig = new int[1];

        if (!egl.eglChooseConfig(eglDisplay, attrConfig, eglConfigs, 1, numConfig))
        {
            throw new RuntimeException("eglChooseConfig failed! " + egl.eglGetError());
        }

        // The window surface draws into the view's own SurfaceTexture, not the one over textureId;
        // if the view has none yet, setup stops with no surface or context.
        SurfaceTexture surfacetexture = textureView.getSurfaceTexture();

        if (surfacetexture == null)
        {
            return;
        }

        Log.i("Filter_GLRenderer", "mWidthInit = " + textureView.getWidth() + " mHeight = " + textureView.getHeight());

        eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfigs[0], surfacetexture, null);
        eglContext = egl.eglCreateContext(eglDisplay, eglConfigs[0], EGL10.EGL_NO_CONTEXT, attribList);

        if (eglDisplay == EGL10.EGL_NO_DISPLAY || eglContext == EGL10.EGL_NO_CONTEXT)
        {
            throw new RuntimeException("eglCreateContext fail failed! " + egl.eglGetError());
        }
        
        // Binding the context to this thread lets GL calls posted here later, such as the texture
        // task and frame draws, reach it.
        if (!egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext))
        {
            throw new RuntimeException("eglMakeCurrent failed! " + egl.eglGetError());
        }
    }

    /**
     * The view is gone: on the render thread the SurfaceTexture is released and EGL torn down,
     * then the render thread ends. Frames that arrive later are dropped.
     */
    public void release()
    {
        renderHandler.post(() -> {
            if (surfaceTexture != null) {
                surfaceTexture.release();
            }
            if (egl != null) {
                egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                egl.eglDestroyContext(eglDisplay, eglContext);
                if (eglSurface != null) {
                    egl.eglDestroySurface(eglDisplay, eglSurface);
                }
                egl.eglTerminate(eglDisplay);
            }
        });
        // quitSafely still runs messages already due, so the teardown posted just above executes
        // before the looper stops.
        renderThread.quitSafely();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture)
    {
        // Only sends message 2; updateTexImage runs later on the render thread, where the context
        // is current.
        if (renderHandler != null) {
            renderHandler.sendEmptyMessage(2);
        }
    }
}
