package alaska.ui.base;

import app.billing.GooglePurchaseManager;
import app.billing.record.RecordStore;

/**
 * Subclass that adds nothing; onDestroy only delegates to the superclass.
 */
public class AlaskaBaseDialog extends GooglePurchaseManager {
    public AlaskaBaseDialog(String s, RecordStore recordStore) {
        super(s, recordStore);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
