/*
 * Feedback preference store named "feedback-config"; the shared instance is built when the class
 * loads, so the app context must already be available then.
 */
package app.feedback;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

public class FeedbackConfig extends SharedPrefs {
    public static FeedbackConfig instance = new FeedbackConfig();

    public FeedbackConfig() {
        super(AppUtils.getAppContext(), "feedback-config");
    }
}
