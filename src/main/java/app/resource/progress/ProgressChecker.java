package app.resource.progress;

/**
 * Decides whether a progress of current out of total already counts as enough, before the plain
 * percentage rule is applied.
 */
public interface ProgressChecker {
    boolean check(int current, int total);
}
