/*
 * Holds the GiftProvider used for gift extra-data filling and effect factories. provider is a
 * public static, non-final field, so it can be replaced. The default supplies a
 * DefaultGiftExtraFiller and one factory, ToolGiftPlayerCreator.
 */
package d.a.b.gift;

import app.gift.effect2.ToolGiftEffectPlayer;
import app.gift.extra.GiftExtraFiller;
import app.gift.effect.GiftEffectRegistry;
import app.parser.AppUtils;

import java.util.List;

public final class GiftProviderHolder {
  public static GiftProvider provider = new DefaultGiftProvider();

  public interface GiftProvider {
    GiftExtraFiller createAdapter();

    /** Gift effect factories the app adds to GiftEffectRegistry.factories at start. */
    List<GiftEffectRegistry.GiftEffectFactory> createItems();
  }

  public static class DefaultGiftProvider implements GiftProvider {
    public DefaultGiftProvider() {}

    @Override
    public GiftExtraFiller createAdapter() {
      return new GiftExtraFiller.DefaultGiftExtraFiller();
    }

    @Override
    public List<GiftEffectRegistry.GiftEffectFactory> createItems() {
      // A one-element list, so the default provider adds only the tool gift player.
      return AppUtils.<GiftEffectRegistry.GiftEffectFactory>singletonList(
          new ToolGiftEffectPlayer.ToolGiftPlayerCreator());
    }
  }
}
