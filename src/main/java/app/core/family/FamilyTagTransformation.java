package app.core.family;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the family tag input in upper case while the user types, as the tag is saved upper-cased
 * (FamilyCreateActivity.validateInput); the typed text itself is left as it is.
 */
public class FamilyTagTransformation extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
