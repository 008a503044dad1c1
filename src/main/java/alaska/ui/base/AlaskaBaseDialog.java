/*
 * Thin PurchaseProcessor subclass that passes its string and record store straight through and
 * adds nothing to onDestroy.
 */
package alaska.ui.base;

import app.billing.PurchaseProcessor;
import app.billing.record.RecordStore;

public class AlaskaBaseDialog extends PurchaseProcessor {
    public AlaskaBaseDialog(String s, RecordStore recordStore) {
        super(s, recordStore);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
