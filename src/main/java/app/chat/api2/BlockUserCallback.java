/*
 * Shows a failure toast when a block request fails and stays silent on success. One stateless
 * INSTANCE is shared.
 */
package app.chat.api2;

import app.chat.StringResources;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class BlockUserCallback implements Callback {
    public static final BlockUserCallback INSTANCE = new BlockUserCallback();

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Boolean b = (Boolean) result;
        if (requestError != null) {
            // Status code 80002 shows the short kick_not_perform_in_game message. Every other
            // error code shows the long block_user_failed message.
            if (requestError.statusCode != 80002) {
                ToastUtils.showLong(AppUtils.getAppContext(), StringResources.block_user_failed);
            } else {
                ToastUtils.showShort(AppUtils.getAppContext(), StringResources.kick_not_perform_in_game);
            }
        }

    }
}
