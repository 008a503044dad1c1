/*
 * Attaches parsed extra data to a gift from its JSON object, with one default implementation.
 */
package app.gift.extra;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brivotec.chat.gift.domain.ChatGiftExtra;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.user.parse.UserParser;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public interface GiftExtraFiller {
	void fillExtraData(@Nullable JSONObject json, @Nullable Gift gift);

	class DefaultGiftExtraFiller implements GiftExtraFiller {
		@Override
		public void fillExtraData(@Nullable JSONObject json, @Nullable Gift gift) {
			try {
				if (json != null && gift != null) {
					Gson gson = new Gson();
					ChatGiftExtra extra = gson.fromJson(json.toString(), ChatGiftExtra.class);
					User creator = UserParser.instance.parse(json.optJSONObject("creator"));
					Objects.requireNonNull(extra);
					Intrinsics.checkNotNullParameter(creator, "<set-?>");
					extra.creator = creator;
					gift.setExtraData(extra);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
}
