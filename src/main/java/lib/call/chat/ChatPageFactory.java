package lib.call.chat;

import androidx.fragment.app.Fragment;

/**
 * Builds the private-chat list page shown during a call.
 */
public interface ChatPageFactory {
    Fragment create();
}
