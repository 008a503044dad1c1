/*
 * Resolves gift ids by searching the gift lists of the categories it was built with.
 */
package app.gift.category;

import com.brivotec.chat.gift.category.ChatGiftCategory;
import com.brivotec.gift.sdk.domain.Gift;

import app.chatroom.gift2.GiftFinder;

import java.util.List;

public final class GiftIdResolver implements GiftFinder {
    public final GiftCategoryPresenter presenter;

    public final List categories;

    public GiftIdResolver(GiftCategoryPresenter presenter, List categories) {
        this.presenter = presenter;
        this.categories = categories;
    }

    @Override
    public Gift findGift(Integer giftId) {
        for (ChatGiftCategory category : (List<ChatGiftCategory>) this.categories) {
            for (Gift gift : category.giftList) {
                int id = gift.getId();
                if (giftId != null && giftId.intValue() == id) {
                    return gift;
                }
            }
        }
        return null;
    }
}
