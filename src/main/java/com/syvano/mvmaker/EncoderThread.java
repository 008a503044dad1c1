/*
 * Binds to MvEncoderService and drives one encode through Messengers: when the service connects,
 * message 1 carries a bundle of encode parameters and a reply Messenger. The service answers
 * through EncoderHandler with 2 for progress, 4 for a result or 5 for an error. A result or error
 * clears the encoding flag and unbinds before the host is told, unless the host has been collected
 * or is finishing. run only starts the bind; the service does the work and the callbacks arrive on
 * the main thread. sendCancel sends 6 once a connection exists.
 */
package com.syvano.mvmaker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.brivotec.utils.DisplayUtils;
import com.syvano.prefs.UserProfilePref;
import com.syvano.statusmaker.service.MvEncoderService;

import java.io.File;
import java.lang.ref.WeakReference;

class EncoderThread extends Thread {

    /**
     * Weak so a pending encode does not keep the host alive; the handler checks it before each
     * callback.
     */
    private final WeakReference<EncodeHost> activityRef;
    /**
     * Captured once at construction, so later changes to the host's output file are not seen.
     */
    private File outputFile;

    /**
     * Null until the service connects, so sendCancel does nothing before that.
     */
    private Messenger messenger;
    private Messenger replyMessenger;
    /**
     * True from just before the start message is sent until a result or error arrives; volatile
     * because it is read from other threads through isEncoding.
     */
    private volatile boolean encoding = false;
    private volatile boolean bound = false;

    /**
     * The bound flag makes repeat calls harmless; unbindService throws IllegalArgumentException
     * for an unregistered connection, which is caught and printed.
     */
    private void unbind() {
        if (!bound) {
            return;
        }
        bound = false;
        EncodeHost host = activityRef.get();
        if (host != null) {
            try {
                host.getActivity().unbindService(connection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Log.e("Messenger", "ServiceConnection-->" + System.currentTimeMillis());
            messenger = new Messenger(binder);
            // What 1 asks the service to start encoding with the bundle below.
            Message message = Message.obtain(null, 1);
            Bundle bundle = new Bundle();

            putEncodeParams(bundle);

            message.setData(bundle);
            // The service replies to this Messenger, which routes into EncoderHandler.
            message.replyTo = replyMessenger;
            try {
                // Set before sending so that a disconnect or send failure right after is reported
                // as an error.
                encoding = true;
                messenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
                try {
                    // A failed send is fed back as message 5 through the own handler, so it takes
                    // the same route as a service error: clear the flag, unbind, call
                    // onEncodeError.
                    replyMessenger.send(Message.obtain(null, 5));
                } catch (RemoteException ignored) {
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.e("Messenger", "onServiceDisconnected-->binder died");
            // An encode that died with the service is reported as an error, which also unbinds,
            // so a restarted service is not given the encode again.
            if (encoding) {
                try {
                    replyMessenger.send(Message.obtain(null, 5));
                } catch (RemoteException ignored) {
                }
            }
        }
    };

    EncoderThread(EncodeHost host) {
        activityRef = new WeakReference<>(host);
        outputFile = host.getOutputFile();
        // new Handler() uses the constructing thread's Looper, so this must be built on a thread
        // that has one.
        replyMessenger = new Messenger(new EncoderHandler(this));
    }

    private void putEncodeParams(Bundle bundle) {
        EncodeHost host = activityRef.get();
        int screenWidth = DisplayUtils.getScreenWidth(host.getActivity().getApplicationContext());

        int width = host.getEncodeWidth();
        int height = host.getEncodeHeight();

        // Scales so the encode height matches the screen width: on a 1080-wide screen with
        // 720x1280, the factor is 0.84375, giving 607x1080 and after rounding 592x1072.
        float scale1 = (float)screenWidth / height;

        EncodeSizeCalculator.EncodeSize eSize = EncodeSizeCalculator.computeSize(width, height, scale1);
        bundle.putInt("key_encode_config_width", eSize.width);
        bundle.putInt("key_encode_config_height", eSize.height);
        bundle.putString("key_encode_out_path", outputFile.getAbsolutePath());
        bundle.putString("key_encode_watermark_path", host.getWatermarkPath());
        bundle.putString("key_encode_mask_video_string_path", host.getMaskVideoPath());
        bundle.putString("key_encode_lottie_path", host.getLottiePath());
        bundle.putString("key_encode_lottie_folder_path", host.getLottieFolderPath());
        bundle.putInt("key_encode_config_int_duration", host.getDuration());
        bundle.putFloat("key_encode_lottie_out_width_config", host.getLottieOutWidth());

        // The user name is included only when logged in; otherwise the key is absent.
        if(UserProfilePref.getInstance().isLoggedIn()) {
            bundle.putString("key_encode_user_name",
                UserProfilePref.getInstance().getCurrentProfile().nickname);
        }

        bundle.putBundle("key_encode_lottie_replace_image_bundle", host.getLottieReplaceBundle());
    }

    /**
     * Sends what 6 with the reply Messenger; it changes no local state, so encoding stays true
     * until the service answers.
     */
    void sendCancel() {
        if (messenger != null) {
            Message message = Message.obtain(null, 6);
            message.replyTo = replyMessenger;
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isEncoding() {
        return encoding;
    }

    @Override
    public void run() {

        // Only binds; returning from run does not mean the encode has started or finished.
        EncodeHost host = activityRef.get();
        Intent intent = new Intent(host.getActivity(), MvEncoderService.class);
        // bound is true only when bindService succeeded, which lets unbind skip an unbind for a
        // failed bind.
        bound = host.getActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private static class EncoderHandler extends Handler {

        private final EncoderThread owner;

        EncoderHandler(EncoderThread host) {
            owner = host;
        }

        private void handleProgress(Message msg) {
            if (isHostGone()) {
                return;
            }

            // arg1 is the current progress and arg2 the maximum.
            owner.activityRef.get().onProgress(msg.arg1, msg.arg2);
        }

        private boolean isHostGone() {
            // Gone means the host was collected or its activity is finishing.
            return owner.activityRef.get() == null || owner.activityRef.get().getActivity().isFinishing();
        }

        private void handleResult(Message msg) {
            // The flag is cleared and the service unbound before the host check, so the binding is
            // released even when no one is left to notify.
            owner.encoding = false;
            owner.unbind();
            if (isHostGone()) {
                return;
            }

            EncodeHost host = owner.activityRef.get();
            Bundle data = msg.getData();
            // Success and output path come from the bundle; the frame count comes from arg2.
            boolean success = data.getBoolean("key_encode_result_success");
                host.onEncodeFinished(success,
                    msg.arg2,
                    new File(data.getString("key_encode_result_path", "")));
        }

        private void handleError(Message msg) {
            owner.encoding = false;
            owner.unbind();
            Log.e("Messenger", "Error " + msg.arg1);
            if (isHostGone()) {
                return;
            }

            owner.activityRef.get().onEncodeError();
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes: 2 progress, 4 result, 5 error; any other code goes to the default Handler.
            switch (msg.what) {
                case 2:
                    handleProgress(msg);
                    break;
                case 4:
                    handleResult(msg);
                    break;
                case 5:
                    handleError(msg);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }
}
