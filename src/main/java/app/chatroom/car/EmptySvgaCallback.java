/*
 * Implements every SVGACallback method as a no-op, so subclasses override only the ones they need.
 */
package app.chatroom.car;


import com.opensource.svgaplayer.SVGACallback;
public class EmptySvgaCallback implements SVGACallback {
   @Override
   public void onStep(int i, double d) {
   }

   @Override
   public void onPause() {
   }

   @Override
   public void onFinished() {
   }

   @Override
   public void onRepeat() {
   }
}
