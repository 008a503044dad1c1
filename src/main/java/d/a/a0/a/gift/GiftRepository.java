/*
 * Gives callers asynchronous access to the gift catalogue and to received-gift tallies. Each call
 * creates the GiftApi service against the purchase manager's API base URL and enqueues the
 * request. The JSON result goes to a parser wrapper, which turns it into the typed list delivered
 * to the given callback.
 */
package d.a.a0.a.gift;

import android.text.TextUtils;

import app.language.LanguageManager;
import d.a.net.ApiProvider;
import d.a.callback.ResultCallback2;
import d.a.net.parse.JsonArrayParser;
import d.a.net.parse.JsonObjectParser;
import app.purchase.PurchaseManager;
import app.core.reward.sdk.GiftAgent;
import d.a.a0.a.gift.parser.GiftCountParser;
import d.a.a0.a.gift.parser.GiftListParser;
import app.gift.send.GiftItemInfo;

import com.brivotec.gift.sdk.domain.Gift;

import java.util.List;

@SuppressWarnings("unchecked")
public class GiftRepository extends ApiProvider<GiftApi> {
    public GiftRepository(){
        super(PurchaseManager.INSTANCE.getApiBaseUrl());
    }

    /**
     * The order scene, the current app language and the gift agent's channel become the query of
     * the gift-list request, and GiftListParser builds the result list.
     */
    public void loadGifts(String orderScene, ResultCallback2<List<Gift>> callback) {
        String languege = LanguageManager.getInstance().getCurrentLanguage();

        if (TextUtils.isEmpty(languege)){
            // Fall back to the default language
            languege = "hi";
        }

        if (TextUtils.isEmpty(languege)){
            return;
        }

        String roomId =  nullIfEmpty(GiftAgent.instance.channel);

        createService()
                .getGifts(orderScene, languege, roomId)
                .enqueue(new JsonObjectParser<>(callback, GiftListParser.instance));
    }

    /**
     * The conversation id fills the user_id path segment. Each array element becomes a
     * GiftItemInfo through a new GiftCountParser created for every call.
     */
    public void loadReceivedGifts(String conversationId,ResultCallback2<List<GiftItemInfo>> callback) {
        createService()
                .receiveGift(conversationId)
                .enqueue(new JsonArrayParser<>(callback, new GiftCountParser()));
    }
}
