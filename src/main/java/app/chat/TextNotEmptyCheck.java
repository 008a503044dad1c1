/*
 * Acts as a no-argument Kotlin function that reports whether a ContentInfo's type is non-empty. It
 * backs ContentInfo.typeValid.
 */
package app.chat;

import android.text.TextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class TextNotEmptyCheck extends Lambda<Boolean> implements Function0<Boolean> {
   public final BannerMessage.ContentInfo info;

   public TextNotEmptyCheck(BannerMessage.ContentInfo info) {
      // Arity 0 matches Function0.
      super(0);
      this.info = info;
   }

   @Override
   public Boolean invoke() {
      return !TextUtils.isEmpty(this.info.type);
   }
}
