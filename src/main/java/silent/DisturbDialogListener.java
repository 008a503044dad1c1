/*
 * Base RechargeDialog listener whose onCancel does nothing, so subclasses need to implement only
 * onRecharge.
 */
package silent;

public abstract class DisturbDialogListener implements RechargeDialog.RechargeDialogListener {
    @Override
    public void onCancel() {
    }
}
