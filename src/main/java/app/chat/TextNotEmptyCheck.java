package app.chat;

import android.text.TextUtils;

import p.p.a.a;
import p.p.b.l_2;

public final class TextNotEmptyCheck extends l_2 implements a<Boolean> {
   public final BannerMessage.ContentInfo info;

   public TextNotEmptyCheck(BannerMessage.ContentInfo info) {
      super(0);
      this.info = info;
   }

   @Override
   public Boolean invoke() {
      // True only when type is neither null nor empty, as TextUtils.isEmpty defines it.
      return !TextUtils.isEmpty(this.info.type);
   }
}
