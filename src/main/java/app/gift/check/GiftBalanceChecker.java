/*
 * Declares a checker built from gift send parameters; its constructor keeps no fields.
 */
package app.gift.check;

import app.gift.send.GiftSendParams;

public class GiftBalanceChecker {

    public GiftBalanceChecker(GiftSendParams params) {

    }
}
