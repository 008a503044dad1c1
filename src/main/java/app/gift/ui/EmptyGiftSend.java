/*
 * Gift send parameters built with every argument null, zero or false.
 */
package app.gift.ui;

import app.gift.send.GiftSendParams;

public class EmptyGiftSend extends GiftSendParams {
	protected EmptyGiftSend() {
		super(null, 0, null, null, false);
	}
}
