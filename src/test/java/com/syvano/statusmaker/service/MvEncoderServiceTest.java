package com.syvano.statusmaker.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import com.video.mini.AppTestSupport;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The MV encoder service as its client (the MV maker's compose) drives it over Messengers. */
@RunWith(RobolectricTestRunner.class)
public class MvEncoderServiceTest extends AppTestSupport {

    private static final String TEMPLATE =
            "{\"v\":\"5.5.2\",\"fr\":25,\"ip\":0,\"op\":10,\"w\":100,\"h\":100,\"layers\":[]}";

    @Test
    public void replacedEncodeOfTheSameClientSendsNoResult() throws Exception {
        MvEncoderService service = Robolectric.buildService(MvEncoderService.class).create().get();
        Messenger encoder = new Messenger(service.onBind(new Intent()));
        List<Integer> replies = new ArrayList<>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.what);
            }
        });
        File out = new File(service.getCacheDir(), "mv.mp4");
        // the first encode's template is a pipe: it reads it only once the test writes it
        File pipe = new File(service.getCacheDir(), "slow.json");
        new ProcessBuilder("mkfifo", pipe.getAbsolutePath()).start().waitFor();
        File template = new File(service.getCacheDir(), "data.json");
        Files.write(template.toPath(), TEMPLATE.getBytes("UTF-8"));

        encoder.send(start(pipe, out, client));
        shadowOf(Looper.getMainLooper()).idle();
        encoder.send(start(template, out, client));
        shadowOf(Looper.getMainLooper()).idle();
        Files.write(pipe.toPath(), TEMPLATE.getBytes("UTF-8"));
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().endsWith("EncodeTask")) {
                thread.join(10_000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // only the second encode answers (here with an encoder error: there is no video encoder)
        assertEquals(Arrays.asList(5), replies);
    }

    private static Message start(File template, File out, Messenger client) {
        Bundle params = new Bundle();
        params.putInt("key_encode_config_width", 64);
        params.putInt("key_encode_config_height", 64);
        params.putString("key_encode_out_path", out.getAbsolutePath());
        params.putString("key_encode_lottie_path", template.getAbsolutePath());
        params.putInt("key_encode_config_int_duration", 200);
        Message message = Message.obtain(null, 1);
        message.setData(params);
        message.replyTo = client;
        return message;
    }
}
