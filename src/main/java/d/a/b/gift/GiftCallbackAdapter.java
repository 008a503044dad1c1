/*
 * Forwards each parsed JSONObject and value to the wrapped Function2.
 * Intrinsics.checkNotNullExpressionValue throws if the function returns null; otherwise the result
 * is discarded.
 */
package d.a.b.gift;

import net.valnelor.callback.ParseCallback;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class GiftCallbackAdapter implements ParseCallback {
  public final Function2 callback;

  @Override
  public final void onParsed(JSONObject jSONObject, Object t2) {
    Intrinsics.checkNotNullExpressionValue(this.callback.invoke(jSONObject, t2), "invoke(...)");
  }

  public GiftCallbackAdapter(Function2 function2) {
    this.callback = function2;
  }
}
