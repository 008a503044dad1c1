package com.syvano.wallpaper;

/**
 * One-shot callback of {@link VideoWallpaperService#showChooser}: markHandled() runs once the
 * video wallpaper is in place; subclasses add what follows (go home, show the tip dialog).
 */
public class ActionGate {
    private boolean handled;

    public void markHandled() {
        handled = true;
    }

    public boolean isHandled() {
        return handled;
    }
}
