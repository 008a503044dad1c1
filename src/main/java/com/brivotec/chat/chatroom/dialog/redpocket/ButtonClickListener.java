/*
 * Handles the clicks of the red pocket creation dialog, choosing the behaviour by an action code
 * fixed at construction and always treating the target as that dialog. Code 0 sends the red
 * pocket: it checks the amount against the last known balance, then disables the send button and
 * posts the coin amount and packet count for the room through the presenter's remote source. A
 * RedPocketSendCallback built from the presenter, amount and count receives the response. Code 1
 * opens the rules dialog, and code 2 closes an open soft keyboard.
 */
package com.brivotec.chat.chatroom.dialog.redpocket;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.app.chat.R;
import app.dialog.redpocket.RedPocketRulesDialog;
import app.dialog.redpocket.RedPocketSendCallback;
import app.api.GiftPackApi;
import app.parser.AppUtils;
import follow.FollowManager;
import follow.RoomListener;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import app.util2.ToastUtils;

import okhttp3.RequestBody;

import org.json.JSONObject;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the send button, 1 for the rules button, 2 for the
     * dialog's root view, as wired up in the dialog's initViews; any other value ends in the
     * default branch.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                RedPocketCreateDialog dialog = (RedPocketCreateDialog) target;
                // balance is whatever the dialog last stored, widened from int to long; for
                // example a balance of 500 and an amount of 600 shows the toast, notifies the room
                // listener and closes the dialog without sending.
                if (dialog.redPocketAmount > (long) dialog.balance) {
                    ToastUtils.showShort(dialog.getContext(), R.string.insufficient_balance);
                    RoomListener listener = FollowManager.getInstance().listener;
                    if (listener != null) {
                        listener.onKick("lucky_pocket");
                    }
                    AppUtils.dismissDialog((RedPocketCreateDialog) this.target);
                } else {
                    TextView sendButton = RedPocketCreateDialog.getBinding(dialog).btnSendRedPocket;
                    // The button stays disabled while the request is in flight; the dialog's
                    // onSendRedPocket enables it again.
                    sendButton.setEnabled(false);
                    RedPocketCreateDialog sender = (RedPocketCreateDialog) this.target;
                    RedPocketPresenter presenter = sender.presenter;
                    String roomId = sender.roomId;
                    long amount = sender.redPocketAmount;
                    long count = sender.redPocketCount;
                    ApiProvider remoteSource = presenter.remoteSource;
                    RedPocketSendCallback callback = new RedPocketSendCallback(presenter, amount, count);
                    JSONObject params = new JSONObject();
                    // The request body carries only coin and count; the room id is passed as a
                    // separate argument to createGiftPack.
                    AppUtils.putJsonSafely(params, "coin", amount);
                    AppUtils.putJsonSafely(params, "count", count);
                    GiftPackApi api = (GiftPackApi) remoteSource.createService();
                    RequestBody body = ApiProvider.createRequestBody(params);
                    // enqueue runs the call asynchronously, so onClick returns before any response
                    // arrives.
                    api.createGiftPack(roomId, body).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
                }
                break;
            }
            case 1: {
                Context context = ((RedPocketCreateDialog) target).getContext();
                AppUtils.showDialog(new RedPocketRulesDialog(context));
                break;
            }
            case 2: {
                // Tapping outside the inputs closes the soft keyboard if it is open
                RedPocketCreateDialog dialog = (RedPocketCreateDialog) target;
                // keyboardShown is kept up to date by the dialog's global layout listener.
                if (dialog.keyboardShown) {
                    InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext()
                            .getSystemService("input_method");
                    if (inputMethodManager != null) {
                        // Toggling only happens when the flag says the keyboard is open, so the
                        // toggle closes it.
                        inputMethodManager.toggleSoftInput(1, 0);
                    }
                }
                break;
            }
            default:
                throw null;
        }
    }

    public ButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
