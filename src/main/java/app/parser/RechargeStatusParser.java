/*
 * Parses a recharge status response into a RechargeState: only an outer status of ok is accepted,
 * and the data status (start, in_progress, success or fail) chooses which one of four info objects
 * is filled from the same-named sub-object. Any nested pkg object becomes a recharge option
 * through parseRechargeOption. An unknown data status sets only rs.status, and a null or non-ok
 * response leaves rs at its defaults.
 */
package app.parser;

import org.json.JSONObject;

import app.model2.RechargeState;
import com.brivotec.network.domain.AlaskaRechargeOption;

public class RechargeStatusParser implements net.valnelor.parse.ResponseParser {
	@Override
	public Object parse(Object jso) {
		JSONObject json = (JSONObject) jso;
		RechargeState rs = new RechargeState();
		// Both status comparisons ignore case, so OK and Start match too.
		if (json != null && "ok".equalsIgnoreCase(json.optString("status"))) {
			json = json.optJSONObject("data");
			if (json != null) {
				// json now points at the data object; the outer response is no longer reachable in
				// this method.
				rs.status = json.optString("status");
				if ("start".equalsIgnoreCase(rs.status)) {
					RechargeState.CallInfo info = new RechargeState.CallInfo();
					JSONObject jso1 = json.optJSONObject("start");
					if (jso1 != null) {
						info.title = jso1.optString("img");
						info.description = jso1.optString("text");
						JSONObject pkg = jso1.optJSONObject("pkg");
						if (pkg != null) {
							info.option = parseRechargeOption(pkg);
						}
						info.json = jso1;
					}
					// The info object is attached even when its sub-object is missing, so a
					// matched status always yields a non-null info of the matching kind.
					rs.callInfo = info;
				} else if ("in_progress".equalsIgnoreCase(rs.status)) {
					RechargeState.PriceInfo info = new RechargeState.PriceInfo();
					JSONObject jso1 = json.optJSONObject("in_progress");
					if (jso1 != null) {
						info.price = jso1.optInt("coin_cost");
						info.discount = jso1.optInt("pct");
						info.duration = jso1.optInt("remain_ts");
						info.currency = jso1.optString("task_title");
						info.quantity = jso1.optInt("task_coin");
						info.label = jso1.optString("text");
						JSONObject pkg = jso1.optJSONObject("pkg");
						if (pkg != null) {
							info.option = parseRechargeOption(pkg);
						}
						info.json = jso1;
					}
					rs.priceInfo = info;
				} else if ("success".equalsIgnoreCase(rs.status)) {
					RechargeState.PurchaseInfo info = new RechargeState.PurchaseInfo();
					JSONObject jso1 = json.optJSONObject("success");
					if (jso1 != null) {
						info.title = jso1.optString("img");
						info.description = jso1.optString("text");
						JSONObject pkg = jso1.optJSONObject("pkg");
						if (pkg != null) {
							info.option = parseRechargeOption(pkg);
						}
						info.json = jso1;
					}
					rs.purchaseInfo = info;
				} else if ("fail".equalsIgnoreCase(rs.status)) {
					RechargeState.RechargeResult info = new RechargeState.RechargeResult();
					JSONObject jso1 = json.optJSONObject("fail");
					if (jso1 != null) {
						info.title = jso1.optString("img");
						info.message = jso1.optString("text");
						info.json = jso1;
					}
					rs.rechargeResult = info;
				}
			}
		}
		return rs;
	}

	/**
	 * Builds an option from a pkg object; prices become floats and remaining_seconds is scaled to
	 * milliseconds, so 90 seconds gives 90000. A missing discount gives an empty name and a
	 * missing type gives normal.
	 */
	public final AlaskaRechargeOption parseRechargeOption(JSONObject json) {
		AlaskaRechargeOption option = new AlaskaRechargeOption(json.optString("id"), (float) json.optDouble("price"), json.optString("unit"));
		option.sequence = json.optLong("coin");
		option.bonus = json.optInt("label");
		option.name = json.optString("discount", "");
		option.enabled = json.optBoolean("can_purchase");
		option.order = json.optInt("reward_coin");
		option.coins = json.optInt("added_vip_days");
		option.setUnlockTime(json.optLong("remaining_seconds") * 1000);
		option.type = json.optString("type", "normal");
		option.bonusCoins = json.optInt("total");
		option.giftCoins = json.optInt("left");
		option.discount = (float) json.optDouble("discount_for_cal");
		option.status = json.optString("status");
		return option;
	}
}
