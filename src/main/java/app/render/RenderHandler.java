/*
 * Runs on the renderer's HandlerThread and performs its GL work by message code: 1 sets up EGL, 2
 * draws the latest frame, 4 destroys and rebuilds EGL. A frame latches the SurfaceTexture image,
 * fills a pooled RenderParams from the renderer's layout fields, runs the filter chain and swaps
 * buffers.
 */
package app.render;

import static android.opengl.GLES20.*;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class RenderHandler extends Handler {
    
    public final GlRenderer renderer;

    public RenderHandler(GlRenderer renderer, Looper looper) {
        super(looper);
        this.renderer = renderer;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: // Initial Setup
                renderer.initEgl();
                break;

            case 2: // Frame Available
                GlRenderer glRenderer = renderer;
                if (glRenderer.surfaceTexture != null) {
                    // updateTexImage relies on the context that initEgl left current on this
                    // thread.
                    glRenderer.surfaceTexture.updateTexImage();
                    glRenderer.surfaceTexture.getTransformMatrix(glRenderer.transformMatrix);
                }

                EGL10 egl = glRenderer.egl;
                EGLDisplay dpy = glRenderer.eglDisplay;
                EGLSurface surf = glRenderer.eglSurface;

                // Rebinds the renderer's current handles on each frame, so drawing targets
                // whatever surface message 4 last created.
                egl.eglMakeCurrent(dpy, surf, surf, glRenderer.eglContext);

                // The viewport origin can be negative when the surface exceeds the screen; GL
                // clips the part outside.
                glViewport(glRenderer.viewportX, glRenderer.viewportY, glRenderer.surfaceWidth, glRenderer.surfaceHeight);
                glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
                glClearColor(0, 0, 0, 0);

                // Take params from the shared pool, or allocate when it is empty
                RenderParams params = null;
                synchronized (RenderParams.poolLock) {
                    if (RenderParams.poolHead != null) {
                        params = RenderParams.poolHead;
                        RenderParams.poolHead = params.next;
                        params.next = null;
                        RenderParams.poolSize--;
                    }
                }
                if (params == null) {
                    params = new RenderParams();
                }
                // transformMatrix is shared by reference, so filters see the array this frame's
                // getTransformMatrix just filled.
                params.transformMatrix = glRenderer.transformMatrix;
                params.textureId = glRenderer.textureId;
                params.viewRatioX = glRenderer.viewRatioX;
                params.viewRatioY = glRenderer.viewRatioY;
                params.effectRatioX = glRenderer.effectRatioX;
                params.effectRatioY = glRenderer.effectRatioY;

                glRenderer.filterChain.draw(params);

                // Return params to the pool, which keeps at most 10 entries
                params.transformMatrix = null;
                params.textureId = -1;
                synchronized (RenderParams.poolLock) {
                    // When the pool is full, the instance is dropped for garbage collection.
                    if (RenderParams.poolSize < 10) {
                        params.next = RenderParams.poolHead;
                        RenderParams.poolHead = params;
                        RenderParams.poolSize++;
                    }
                }

                // Presents the frame on the view's window surface.
                egl.eglSwapBuffers(dpy, surf);
                break;
            case 4: // Tear down and recreate EGL
                EGL10 egl2 = renderer.egl;
                EGLDisplay dpy2 = renderer.eglDisplay;

                // The context is unbound before it is destroyed.
                egl2.eglMakeCurrent(dpy2, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

                egl2.eglDestroyContext(renderer.eglDisplay, renderer.eglContext);
                egl2.eglDestroySurface(renderer.eglDisplay, renderer.eglSurface);
                egl2.eglTerminate(renderer.eglDisplay);

                // Resetting the handles first means that if initEgl returns early for lack of a
                // view SurfaceTexture, no stale handles remain.
                renderer.eglDisplay = EGL10.EGL_NO_DISPLAY;
                renderer.eglSurface = EGL10.EGL_NO_SURFACE;
                renderer.eglContext = EGL10.EGL_NO_CONTEXT;

                renderer.initEgl();
        }
    }
}
