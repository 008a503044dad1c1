package app.chatroom.car;

import d.r.a.d_2;

/**
 * Every method is a no-op, so subclasses override only the callbacks they need.
 */
public class EmptySvgaCallback implements d_2 {
   @Override
   public void b(int i, double d) {
   }

   @Override
   public void onPause() {
   }

   @Override
   public void a() {
   }

   @Override
   public void c() {
   }
}
