/*
 * Static list of effect factories, filled once when the class loads, in the order cp, lucky,
 * ticket. Each factory decides by gift type and builds its own effect.
 */
package app.gift.effect;

import app.chatroom.gift.GiftItem;

import java.util.ArrayList;
import java.util.List;

public final class GiftEffectRegistry {

    public static final List<GiftEffectFactory> factories = new ArrayList<>();

    public GiftEffectRegistry() { }

    public interface GiftEffectFactory {

        GiftEffect create();

        boolean matches(GiftItem giftItem);

    }

    static {
        factories.add(new CpGiftEffect.CpGiftEffectFactory());
        factories.add(new LuckyGiftEffect.LuckyGiftFactory());
        factories.add(new TicketGiftEffect.TicketGiftFactory());
    }
}
