/*
 * Shared, stateless ComboFlyFactory whose create builds a new ChatComboFlyView for the given
 * context on each call.
 */
package d.a.b.gift;

import android.content.Context;

import d.a.gift.ui.combo.ComboFlyFactory;
import com.brivotec.chat.chatroom.gift.ChatComboFlyView;
import com.brivotec.gift.sdk.combo.view.ComboFlyView;

public final class ComboFlyViewFactory implements ComboFlyFactory {

  public static final ComboFlyViewFactory INSTANCE = new ComboFlyViewFactory();

  @Override
  public final ComboFlyView create(Context context) {
    return new ChatComboFlyView(context);
  }
}
