/*
 * CheckListener that ignores onAllCorrect; CheckedValue uses it when a group has no listener.
 */
package app.check;

public class EmptyCheckListener implements CheckListener {
  @Override
  public void onAllCorrect() {
  }
}
