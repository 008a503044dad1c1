package app.match.holder;

import app.modules.videochat.chat.ui.onevone.floating.DefaultCallListener;

/**
 * A single shared instance. The class adds nothing to DefaultCallListener.
 */
public class InstanceHolder extends DefaultCallListener {

    public static final InstanceHolder instance = new InstanceHolder();
}
