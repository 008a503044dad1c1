package lib.video.chat;

import lib.video.call.DefaultCallHandler;

/**
 * Holds the process-wide call handler (set by AppBootstrap).
 */
public final class CallHandlerHolder {
    public static DefaultCallHandler callHandler;
}
