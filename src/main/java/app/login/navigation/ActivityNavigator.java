/*
 * Base for navigators that open one fixed activity class, held in targetActivity for subclasses'
 * start methods.
 */
package app.login.navigation;

public abstract class ActivityNavigator implements Navigator {
    public final Class targetActivity;

    public ActivityNavigator(Class targetActivity) {
        this.targetActivity = targetActivity;
    }
}
