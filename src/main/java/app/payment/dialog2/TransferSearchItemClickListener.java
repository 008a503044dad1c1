/*
 * Opens the transfer screen for a user tapped in the transfer search list. It requires a network
 * connection and ignores the current user's own entry. Otherwise it puts the User into a map as a
 * Parcelable extra under "mUser" and writes each extra into an Intent through the codec chosen by
 * its declared type. It then starts AlaskaTransferActivity by explicit component name.
 */
package app.payment.dialog2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.callback.ClickListener;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.user.UserSession;
import app.util2.DeviceInfo;
import app.util3.AppUtils;
import com.brivotec.user.domain.User;
import com.video.live.ui.transfer.AlaskaTransferSearchActivity;
import com.video.mini.R;

import java.util.HashMap;
import java.util.Set;

public final class TransferSearchItemClickListener implements ClickListener {
    public final AlaskaTransferSearchActivity activity;

    public TransferSearchItemClickListener(AlaskaTransferSearchActivity alaskaTransferSearchActivity) {
        this.activity = alaskaTransferSearchActivity;
    }

    @Override
    public final void onClick(Object obj, int position) {
        Context context = this.activity;
        User user = (User) obj;
        // With no network, only a toast is shown and nothing is launched.
        if (!DeviceInfo.isNetworkConnected(context)) {
            AppUtils.showToast(R.string.no_network);
        } else if (!UserSession.INSTANCE.isCurrentUser(user.id)) {
            HashMap map = CommonUtils.newHashMap(ExtraCodecRegistry.INSTANCE);
            ExtraValue userExtra = new ExtraValue();
            userExtra.value = user;
            // The declared type, not the value's runtime class, picks the codec in the loop below.
            // A type with no registered codec is dropped without an error.
            userExtra.type = Parcelable.class;
            map.put("mUser", userExtra);
            Intent intent = new Intent();
            // Write every registered extra into the intent through its codec
            if (map.size() > 0) {
                for (String key : (Set<String>) map.keySet()) {
                    ExtraValue extra = (ExtraValue) map.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        if (codec != null) {
                            codec.putExtra(intent, key, extra.value);
                        }
                    }
                }
            }
            // The component is built from this app's own package name and the activity's class
            // name as a string.
            intent.setComponent(new ComponentName(context.getPackageName(),
                    "com.video.live.ui.transfer.AlaskaTransferActivity"));
            // Launch failures are printed and swallowed, so a failed start leaves the user on the
            // search list.
            try {
                context.startActivity(intent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
