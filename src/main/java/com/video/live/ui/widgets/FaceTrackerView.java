/*
 * Floating face-tracker panel: it inflates a GL surface, a scan rectangle and a seconds label, and
 * drives the surface with a SurfaceCameraRenderer. That renderer's callback forwards surface
 * events and frames to a BeautyFilter set up for one face. A FaceTrackingMonitor over the filter,
 * camera renderer and surface reports to a FaceTrackerListener holding this view. Attaching
 * resumes the camera and starts monitoring. Detaching releases both and nulls them, so a later
 * reattach starts nothing.
 */
package com.video.live.ui.widgets;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.mini.R;

import app.res.BeautyFilter;
import app.beauty.camera.renderer.CameraRenderer;
import app.beauty.camera.renderer.RendererCallback;
import app.beauty.camera.renderer.SurfaceCameraRenderer;
import app.util2.DeviceInfo;
import app.beauty.gles.utils.GlUtils;
import app.beauty.FaceTrackingMonitor;
import d.y.a.h.widget.FaceTrackerListener;

public final class FaceTrackerView extends RelativeLayout {
   public GLSurfaceView glSurfaceView;
   public ImageView scanRectView;
   public TextView secondsView;
   public BeautyFilter renderer;
   public CameraRenderer faceDetector;
   public FaceTrackingMonitor trackerController;
   public FaceTrackerView.FaceTrackListener faceTrackListener;
   /**
    * Reads the renderer field on each call instead of capturing it, so initView must set that
    * field before the camera renderer starts calling back.
    */
   public final RendererCallback callback = new RendererCallback() {
      @Override
      public void onSurfaceCreated() {
         FaceTrackerView.this.renderer.onSurfaceCreated();
      }

      @Override
      public void onSurfaceDestroy() {
         FaceTrackerView.this.renderer.onSurfaceDestroyed();
         FaceTrackerView.this.renderer.setPaused(true);
      }

      @Override
      public void onSurfaceChanged(int width, int height) {
         FaceTrackerView.this.renderer.onSurfaceChanged(width, height);
      }

      @Override
      public int onDrawFrame(byte[] frameData, int textureId, int width, int height, float[] textureMatrix, float[] transformMatrix, long timestamp) {
         // Only the frame bytes, texture id and size reach the filter; both matrices and the
         // timestamp are dropped, and the filter's int result goes back to the camera renderer.
         return FaceTrackerView.this.renderer.onDrawFrame(frameData, textureId, width, height);
      }

      @Override
      public void onPreviewSizeChanged(int width, int height) {
      }
   };

   public final void initView(Context context) {
      LayoutInflater.from(context).inflate(R.layout.layout_float_face_tracker, this, true);
      this.setBackgroundResource(R.drawable.dialog_confirm_bg);
      View glView = this.findViewById(R.id.gl_fv);
      this.glSurfaceView = (GLSurfaceView) glView;
      View scanRectView = this.findViewById(R.id.scan_rect_iv);
      this.scanRectView = (ImageView) scanRectView;
      View secondsView = this.findViewById(R.id.seconds_tv);
      this.secondsView = (TextView) secondsView;

      // GLSurfaceView needs the EGL client version set before setRenderer, so this order must
      // stay.
      this.glSurfaceView.setEGLContextClientVersion(GlUtils.getSupportedGlVersion(this.getContext()));
      // One SurfaceCameraRenderer is both the camera source kept in faceDetector and the surface's
      // GL renderer, and it gets the callback that feeds the filter.
      SurfaceCameraRenderer cameraRenderer = (SurfaceCameraRenderer) (this.faceDetector = new SurfaceCameraRenderer(this.getContext(), this.glSurfaceView, this.callback));
      this.glSurfaceView.setRenderer(cameraRenderer);
      // Mode 0 is RENDERMODE_WHEN_DIRTY: the surface draws only when a render is requested, not
      // continuously.
      this.glSurfaceView.setRenderMode(0);

      int deviceOrientation = DeviceInfo.getDeviceOrientation();
      BeautyFilter beautyFilter = new BeautyFilter(this.getContext(), false);
      beautyFilter.inputTextureType = 1;
      beautyFilter.cameraFacing = 1;
      beautyFilter.orientation = 0;
      beautyFilter.deviceOrientation = deviceOrientation;
      beautyFilter.frameRotation = -1;
      beautyFilter.beautyParams = null;
      beautyFilter.beautyEnabled = true;
      beautyFilter.skinBeautyEnabled = false;
      beautyFilter.bodyBeautyEnabled = false;
      beautyFilter.gestureEnabled = false;
      // Tracks at most one face; skin, body, gesture, landmark, avatar, makeup, mirror and blur
      // options are off and no listeners are set.
      beautyFilter.maxFaces = 1;
      beautyFilter.landmarksEnabled = false;
      beautyFilter.onFrameListener = null;
      beautyFilter.onEffectListener = null;
      beautyFilter.onFaceListener = null;
      beautyFilter.onErrorListener = null;
      beautyFilter.avatarEnabled = false;
      beautyFilter.makeupEnabled = false;
      beautyFilter.mirrorEnabled = false;
      beautyFilter.blurEnabled = false;
      this.renderer = beautyFilter;

      // The monitor shares this filter, camera renderer and surface.
      FaceTrackingMonitor monitor = new FaceTrackingMonitor(beautyFilter, this.faceDetector, this.glSurfaceView);
      monitor.listener = new FaceTrackerListener(this);
      this.trackerController = monitor;
   }

   /**
    * Clears the listener, destroys the camera renderer, cancels the monitor's pending poll task
    * and nulls both fields; a second call finds them null and only clears the listener again.
    */
   public final void release() {
      this.faceTrackListener = null;
      CameraRenderer cameraRenderer = this.faceDetector;
      if (cameraRenderer != null) {
         cameraRenderer.onDestroy();
      }

      this.faceDetector = null;
      FaceTrackingMonitor monitor = this.trackerController;
      if (monitor != null) {
         monitor.handler.removeCallbacks(monitor.pollTask);
      }

      this.trackerController = null;
   }

   public FaceTrackerView(Context context) {
      super(context);
      // Every constructor builds the layout, camera renderer, filter and monitor at once.
      this.initView(context);
   }

   public FaceTrackerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public FaceTrackerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initView(context);
   }

   public final FaceTrackListener getFaceTrackListener() {
      return this.faceTrackListener;
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Resumes the camera and starts monitoring on each attach, but only while release has not
      // nulled them.
      CameraRenderer cameraRenderer = this.faceDetector;
      if (cameraRenderer != null) {
         cameraRenderer.onResume();
      }

      FaceTrackingMonitor monitor = this.trackerController;
      if (monitor != null) {
         monitor.startMonitoring();
      }

   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.release();
   }

   public final void setFaceTrackListener(FaceTrackListener listener) {
      this.faceTrackListener = listener;
   }

   public interface FaceTrackListener {
      void onFaceTracked();
   }
}
