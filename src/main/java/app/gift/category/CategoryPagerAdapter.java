package app.gift.category;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.chatroom.gift.StoreCategoryPageFragment;
import com.brivotec.chat.gift.category.ChatGiftCategory;
import com.brivotec.chat.gift.view.ChatGiftBaggageFragment;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.gift.sdk.page.CategoryPageFragment;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.gift.send.roominfo.RoomInfo;
import app.gift.tab.GiftTabAdapter;
import app.parser.ContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one fragment page per category, in list order, by adding it to the inherited pages list.
 * A null list yields no pages.
 */
public class CategoryPagerAdapter extends GiftTabAdapter {
	public final RoomInfo roomConverter;

	public CategoryPagerAdapter(@NonNull FragmentManager fm, @Nullable List<ChatGiftCategory> categories, @NonNull RoomInfo roomConverter) {
		super(fm);
		this.roomConverter = roomConverter;
		// Each category's getCategory string picks the page type. "store" and "baggage" get
		// dedicated fragments, and any other value gets a plain CategoryPageFragment.
		if (categories != null) {
			for (ChatGiftCategory category : categories) {
				String type = category.getCategory();
				CategoryPageFragment fragment;
				// The store page gets its title through a "title" argument, plus four fixed
				// entries created with ids 0 to 3. Each entry has a string name, a drawable, and
				// shown names; they are added in the order vip, entrance, bubbles, frames.
				if ("store".equals(type)) {
					String title = ContextUtils.getAppContext().getString(StringResources.store_store);
					Bundle bundle = new Bundle();
					StoreCategoryPageFragment storeFragment = new StoreCategoryPageFragment();
					bundle.putString("title", title);
					storeFragment.setArguments(bundle);

					// fixed entries shown on the store page
					List<Gift> storeEntries = new ArrayList<>();
					Context context = ContextUtils.getAppContext();
					Gift vipEntry = new Gift(0);
					vipEntry.setName(context.getString(StringResources.vip));
					vipEntry.setImageRes(DrawableIds.ic_gift_go_vip);
					vipEntry.setShowName(true);
					storeEntries.add(vipEntry);
					Gift entranceEntry = new Gift(1);
					entranceEntry.setName(context.getString(StringResources.store_entrance));
					entranceEntry.setImageRes(DrawableIds.ic_gift_go_entrance);
					entranceEntry.setShowName(true);
					storeEntries.add(entranceEntry);
					Gift bubblesEntry = new Gift(2);
					bubblesEntry.setName(context.getString(StringResources.store_bubbles));
					bubblesEntry.setImageRes(DrawableIds.ic_gift_go_textbubble);
					bubblesEntry.setShowName(true);
					storeEntries.add(bubblesEntry);
					Gift framesEntry = new Gift(3);
					framesEntry.setName(context.getString(StringResources.store_frames));
					framesEntry.setImageRes(DrawableIds.ic_gift_go_frame);
					framesEntry.setShowName(true);
					storeEntries.add(framesEntry);
					storeFragment.gifts.addAll(storeEntries);
					// The store page gets the adapter's RoomInfo directly through its field, while
					// the other page types take it as a constructor or factory argument.
					storeFragment.roomProvider = this.roomConverter;
					fragment = storeFragment;
				} else if ("baggage".equals(type)) {
					// The baggage page ignores the category's own title and uses the string
					// resource instead.
					String title = ContextUtils.getAppContext().getString(StringResources.gift_tab_baggage);
					fragment = new ChatGiftBaggageFragment(title, this.roomConverter);
				} else {
					// Other categories pass their own title and giftList to the factory.
					fragment = CategoryPageFragment.newInstance(category.getCategoryTitle(), category.giftList, this.roomConverter);
				}
				pages.add(fragment);
			}
		}
	}
}
