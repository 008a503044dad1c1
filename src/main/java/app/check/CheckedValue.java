/*
 * Check that holds a value; setting the value re-runs every check in its group and notifies the
 * group's listener when all of them pass.
 */
package app.check;

import app.parser.AppUtils;

public abstract class CheckedValue<T> extends Check {
  public T value;

  public void setValue(T value) {
    this.value = value;
    CheckGroup checkGroup = this.group;
    if (checkGroup != null && AppUtils.isNotEmptyCollection(checkGroup.checks)) {
      boolean allCorrect = true;
      // every check is run, even after one has failed
      for (Check check : checkGroup.checks) {
        boolean checkResult = false;
        try {
          checkResult = check.passes();
        } catch (Throwable throwable) {
          throwable.printStackTrace();
        }
        allCorrect = checkResult && allCorrect;
      }
      if (allCorrect) {
        CheckListener listener = checkGroup.listener;
        (listener == null ? new EmptyCheckListener() : listener).onAllCorrect();
      }
    }
  }
}
