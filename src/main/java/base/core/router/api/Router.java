package base.core.router.api;

import base.core.router.launcher.CallLauncher;
import base.core.router.launcher.ChatLauncher;

/**
 * Hands out a fresh launcher for the call and chat screens.
 */
public final class Router {

    private Router() {
    }

    public static CallLauncher callLauncher() {
        return new CallLauncher();
    }

    public static ChatLauncher chatLauncher() {
        return new ChatLauncher();
    }
}
