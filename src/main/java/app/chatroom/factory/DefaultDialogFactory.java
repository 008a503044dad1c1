/*
 * Default DialogFactory that returns a new dialog instance on each call. Most dialogs come from
 * their no-argument constructors. The TG gifts dialog is instead looked up by class name through
 * reflection, which needs no compile-time reference to that class.
 */
package app.chatroom.factory;

import android.annotation.SuppressLint;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailWithGiftDialog;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.share.ShareChatDialogFragment;

import app.chatroom.userdetail.click.DataReadyListener;

import java.lang.reflect.Constructor;

public class DefaultDialogFactory implements DialogFactory {
    @Override
    public UserDetailDialog createUserDetailDialog(DataReadyListener listener) {
        return new UserDetailDialog();
    }

    @Override
    public GiftsDialogFragment createGiftsDialog(boolean normal) {
        return new GiftsDialogFragment();
    }

    @Override
    public ShareChatDialogFragment createShareChatDialog() {
        return new ShareChatDialogFragment();
    }

    @Override
    public DialogFragment createUserDetailWithGiftDialog() {
        return new UserDetailWithGiftDialog();
    }

    @Override
    public GiftsDialogFragment createTgGiftsDialog(DataReadyListener listener) {
        GiftsDialogFragment giftsDialog = null;
        // Any failure is caught and logged, and null is returned, so callers must handle null.
        // Failures include the class being absent, no public constructor taking a
        // DataReadyListener, the constructor throwing, or the instance not being a
        // GiftsDialogFragment.
        try {
            @SuppressLint("PrivateApi")
            Class<?> tgClazz = Class.forName("com.share.max.chatroom.gift.TGGiftsBelowUserDialogFragment");
            Constructor<?> constructor = tgClazz.getConstructor(DataReadyListener.class);
            if (constructor != null) {
                Object object = constructor.newInstance(listener);
                giftsDialog = (GiftsDialogFragment) object;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return giftsDialog;
    }
}
