/*
 * Chat banner message for a family: its text and Family are pulled lazily from contentInfo.json.
 * Handling the message opens the /family/detail route through ARouter with that Family, marked as
 * coming from chat.
 */
package d.a.b.family;

import app.parser.FamilyParser;
import app.chat.BannerMessage;
import app.util3.AppUtils;
import com.brivotec.domain.Family;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public class FamilyElement extends BannerMessage {
  public final Lazy text = AppUtils.lazyValue(new Function0() {
    @Override // Function0
    public String invoke() {
      // optString gives "" for a missing key, and the null check keeps the result non-null either
      // way.
      String result = FamilyElement.this.contentInfo.json.optString("text");
      return result == null ? "" : result;
    }
  });
  public final Lazy family = AppUtils.lazyValue(new Function0() {
    @Override // Function0
    public Family invoke() {
      return FamilyParser.INSTANCE.parse(FamilyElement.this.contentInfo.json);
    }
  });

  public FamilyElement(String content, String type) {
    super(type, content);
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(type, "type");
  }

  @Override
  public void handleParam(final BannerMessage.ChatHost param) {
    Intrinsics.checkNotNullParameter(param, "param");
    // Without a context there is nothing to navigate from, so the call is ignored.
    if (param.getContext() == null) {
      return;
    }
    // fromLink is true for every direction other than 258.
    boolean show = this.direction != 258;
    ARouter.getInstance().build("/family/detail").withBoolean("fromLink", show).withParcelable("mFamily", (Family) this.family.getValue()).withString("from", "chat").navigation(param.getContext());
  }

  @Override
  public String getSummary() {
    return "[family]";
  }
}
