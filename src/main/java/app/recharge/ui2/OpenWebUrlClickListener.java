/*
 * Single shared click handler that builds an ARouter route and navigates with a "url" string
 * extra.
 */
package app.recharge.ui2;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.recharge.RechargeCoinFragment;

import app.ChatRoomManager;

import java.util.Objects;

public final class OpenWebUrlClickListener implements View.OnClickListener {
  /**
   * The listener holds no state, so this one instance can serve every view.
   */
  public static final OpenWebUrlClickListener INSTANCE = new OpenWebUrlClickListener();

  @Override
  public final void onClick(View view) {
    int i = RechargeCoinFragment.DEFAULT_INDEX;
    ARouter instance = ARouter.getInstance();
    // Requires the chat room manager's cache to be non-null. Otherwise requireNonNull throws
    // NullPointerException before any navigation.
    Objects.requireNonNull(ChatRoomManager.getInstance().cache);
    Postcard build = instance.build("");
    Objects.requireNonNull(ChatRoomManager.getInstance().cache);
    build.withString("url", "").navigation();
  }
}
