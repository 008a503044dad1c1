package d.a.b.gift;

import app.gift.extra.GiftExtraFiller;
import com.brivotec.gift.sdk.domain.Gift;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
/**
 * Adapts GiftExtraFiller.resolve to Function2; the descriptor string must match resolve's
 * JSONObject, Gift signature.
 */
public final class ResolveFunction extends FunctionReferenceImpl implements Function2<JSONObject, Gift, Unit> {
    public ResolveFunction(GiftExtraFiller giftExtraFiller) {
        super(2, giftExtraFiller, GiftExtraFiller.class, "resolve", "resolve(Lorg/json/JSONObject;Lcom/brivotec/gift/sdk/domain/Gift;)V", 0);
    }

    @Override // Function2
    public Unit invoke(JSONObject jSONObject, Gift gift) {
        ((GiftExtraFiller) f).resolve(jSONObject, gift);
        // resolve returns void, so Unit stands in as the result.
        return Unit.INSTANCE;
    }
}
