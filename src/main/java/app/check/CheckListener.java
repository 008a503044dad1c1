/*
 * Callback fired when every check in a CheckGroup passes after a value changes.
 */
package app.check;

public interface CheckListener {
  void onAllCorrect();
}
