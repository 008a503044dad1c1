package app.main.ui;

/**
 * A main tab fragment with its own top tabs; the main screen picks one of them when it is opened
 * with a sub tab index.
 */
public interface SubTabSelector {
    void selectSub(int position);
}
