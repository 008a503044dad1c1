/*
 * Declares no members of its own; it implements PasscodeLayout.PasscodeStyle.
 */
package app.dialog.passcode.widget;

import com.brivotec.chat.chatroom.dialog.lock.widget.PasscodeLayout;

public class PasscodeLayoutListener implements PasscodeLayout.PasscodeStyle {
}
