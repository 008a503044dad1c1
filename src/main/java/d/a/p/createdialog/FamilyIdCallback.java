/*
 * Receives an asynchronous result and, when it is a non-null Integer, passes it to the
 * family-creation activity as the free creation level.
 */
package d.a.p.createdialog;

import com.brivotec.chatroom.create.AlaskaCreateFamilyActivity;
import com.brivotec.family.create.FamilyCreateActivity;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class FamilyIdCallback implements Callback {
   public final AlaskaCreateFamilyActivity activity;

   @Override
   public final void onComplete(RequestError error, Object result) {
      FamilyCreateActivity familyActivity = this.activity;
      // A null result casts to null and leaves the level unchanged; a result of any other type
      // throws ClassCastException.
      Integer level = (Integer)result;
      Objects.requireNonNull(familyActivity);
      if (level != null) {
         familyActivity.setFreeCreateLevel(level);
      }
   }

   public FamilyIdCallback(AlaskaCreateFamilyActivity activity) {
      this.activity = activity;
   }
}
