/*
 * Presenter that checks a gift send before handing it to the SDK presenter. sendGift needs params
 * with a count of at least 1 and a room. With no gift, it reports failure and shows a toast. A
 * free gift or enough balance goes on to super.sendGift. Otherwise, it opens a recharge activity
 * tagged with the send channel and a single receiver's id, then reports failure. doSendGift passes
 * any params other than EmptyGiftSend to the superclass.
 */
package app.gift.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.brivotec.gift.sdk.GiftPresenter;

import app.gift.send.GiftSendParams;
import app.gift.send.GiftSendRequest;
import app.intent.builder.IntentBuilder;
import app.parser.ContextUtils;
import app.util2.ToastUtils;

public class SendGiftPresenter extends GiftPresenter {
	public String channel;
	
	@Override
	public void sendGift(Activity activity, GiftSendParams params) {
		// Null params, a count below 1 or a null roomInfo return silently, without calling
		// onSendGiftFailed or showing a toast.
		if (params != null) {
			if (params.count >= 1 && params.roomInfo != null) {
				if (params.gift == null) {
					this.getView().onSendGiftFailed(params, null);
					ToastUtils.showLong(ContextUtils.getAppContext(),
							StringIds.gift_unselected_gift);
					return;
				}
				
				// A free gift skips the balance check entirely; hasEnoughBalance is only consulted
				// for paid gifts.
				if (params.gift.isFree() || this.hasEnoughBalance(params)) {
					super.sendGift(activity, params);
					return;
				}
				
				// not enough balance: open the recharge screen
				String userId = "";
				if (params.receivers != null) {
					if (params.receivers.size() == 1) {
						userId = params.receivers.get(0).id;
					}
				}
				
				IntentBuilder builder = (new IntentBuilder());
				builder.putString("mSceneChannel", this.getSendGiftChannel
						());
				builder.putString("mSceneUserId", userId);
				// With requestCode -1 the launch below uses startActivity; any other value would
				// use startActivityForResult with that code.
				builder.requestCode = -1;
				Intent intent = builder.build();
				int requestCode = builder.requestCode;
				// The component uses the calling activity's package name, so the recharge activity
				// class must be in the same package.
				String moduleName = activity.getPackageName();
				String moduleClass =
						"com.video.live.ui.me.recharge.AlaskaRechargeActivity";
				intent.setComponent(new ComponentName(moduleName,
						moduleClass));
				
				// A failure to start the activity is only printed; the failure callback and the
				// balance toast below still run.
				try {
					if (-1 != requestCode) {
						activity.startActivityForResult(intent, requestCode);
					}
					else {
						activity.startActivity(intent);
					}
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
				
				// Failure is reported even when the recharge screen opened, since the gift itself
				// was not sent.
				this.getView().onSendGiftFailed(params, null);
				ToastUtils.showLong(ContextUtils.getAppContext(),
						StringIds.gift_lack_of_balance);
			}
		}
	}
	
	@Override
	public void doSendGift(GiftSendParams params, GiftSendRequest request) {
		if (params instanceof EmptyGiftSend) {
			EmptyGiftSend emptySend = (EmptyGiftSend) params;
			throw null;
		}
		else {
			// Any params that are not EmptyGiftSend go unchanged to the SDK presenter.
			super.doSendGift(params, request);
		}
	}
	
	public String getSendGiftChannel() {
		// Joins "gift", "send_normal_gift" and channel through ContextUtils.joinWithBar; channel
		// is null until something assigns it.
		return ContextUtils.joinWithBar("gift", "send_normal_gift", this.channel);
	}
}
