/*
 * Declares four string getters and one string-to-string formatter, whose values implementations
 * supply.
 */
package app.family.ui;

public interface TextSource {

    String getTitle();

    String getSubtitle();

    String formatText(String text);

    String getActionLabel();

    String getHint();
}
