package com.belvalin.library.video.iframe;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * JavaScript interface of IFramePlayer's page: the page calls these methods on a WebView thread,
 * each call is posted to the main-thread handler and passed to every PlayerEventListener.
 */
public class IFramePlayerJsBridge {
    private final Set<PlayerEventListener> listeners;
    private final Handler handler;

    public IFramePlayerJsBridge(Set<PlayerEventListener> listeners, Handler handler) {
        this.listeners = listeners;
        this.handler = handler;
    }

    /** A call made on every listener of the player. */
    private interface ListenerCall {
        void call(PlayerEventListener listener);
    }

    private void dispatch(final ListenerCall call) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // a copy, so a listener may remove itself while being called
                List<PlayerEventListener> copy = new ArrayList<PlayerEventListener>(listeners);
                for (PlayerEventListener listener : copy) {
                    call.call(listener);
                }
            }
        });
    }

    @JavascriptInterface
    public void sendReady() {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onReady();
            }
        });
    }

    @JavascriptInterface
    public void sendStateChange(final int code) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onPlaybackState(code);
            }
        });
    }

    @JavascriptInterface
    public void sendEnd() {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onEnd();
            }
        });
    }

    @JavascriptInterface
    public void sendError(final int error) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onError(error);
            }
        });
    }

    @JavascriptInterface
    public void sendLoadError(final String videoId) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onLoadError(videoId);
            }
        });
    }

    @JavascriptInterface
    public void sendVideoCurrentTime(final double seconds) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onCurrentTime(seconds);
            }
        });
    }

    @JavascriptInterface
    public void sendVideoDuration(final float seconds) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onDuration(seconds);
            }
        });
    }

    @JavascriptInterface
    public void sendVideoId(final String videoId) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onVideoId(videoId);
            }
        });
    }

    @JavascriptInterface
    public void sendVolume(final float volume) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onVolumeChanged(volume);
            }
        });
    }

    @JavascriptInterface
    public void sendLog(final String message) {
        dispatch(new ListenerCall() {
            @Override
            public void call(PlayerEventListener listener) {
                listener.onLog(message);
            }
        });
    }
}
