/*
 * Single-method contract for styling a TextView from a text, a name and a message; implementations
 * decide the styling.
 */
package app.chatroom.style;

import android.widget.TextView;

public interface TextStyler {

    void applyTextStyle(TextView textView, String text, String name, String message);
}
