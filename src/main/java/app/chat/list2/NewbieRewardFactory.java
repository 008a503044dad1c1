/*
 * List item parser that builds NewbieReward objects from JSON items. It is used through the single
 * INSTANCE created in the static block. parseItem reads the type, name, price, icon, duration and
 * count fields, and createDefault supplies an item with every value empty.
 */
package app.chat.list2;

import android.os.Parcelable;

import com.brivotec.domain.NewbieReward;

import net.valnelor.list.ListItemParser;

import org.json.JSONObject;

public final class NewbieRewardFactory extends ListItemParser {
    public final static NewbieRewardFactory INSTANCE;

    @Override
    public Object createDefault() {
        return new NewbieReward((String) null, (String) null, 0, (String) null, 0, 0, (Parcelable) null, 127);
    }

    @Override
    public Object parseItem(int position, JSONObject jsonObject) {
        // optString and optInt return an empty string or 0 for missing keys, so a partial item
        // still produces a reward instead of throwing.
        String type = jsonObject.optString("type");
        String name = jsonObject.optString("name");
        int price = jsonObject.optInt("price");
        String icon = jsonObject.optString("icon");
        int duration = jsonObject.optInt("duration");
        int count = jsonObject.optInt("count");
        // The position argument is not used, so items do not depend on their place in the list.
        return new NewbieReward(type, name, price, icon, duration, count, (Parcelable) null, 64);
    }

    static {
        NewbieRewardFactory newbieRewardFactory = new NewbieRewardFactory();
        INSTANCE = newbieRewardFactory;
    }
}
