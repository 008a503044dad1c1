package d.a.b.gift;

import app.gift.extra.GiftExtraFiller;
import com.brivotec.gift.sdk.domain.Gift;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/**
 * Adapts GiftExtraFiller.fillExtraData to Function2, so a gift parser can take it as a
 * (JSONObject, Gift) -> Unit function.
 */
public final class ResolveFunction implements Function2<JSONObject, Gift, Unit> {
    public final GiftExtraFiller filler;

    public ResolveFunction(GiftExtraFiller giftExtraFiller) {
        this.filler = giftExtraFiller;
    }

    @Override // Function2
    public Unit invoke(JSONObject jSONObject, Gift gift) {
        filler.fillExtraData(jSONObject, gift);
        // fillExtraData returns void, so Unit stands in as the result.
        return Unit.INSTANCE;
    }
}
