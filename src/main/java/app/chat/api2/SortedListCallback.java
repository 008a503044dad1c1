/*
 * Sorts a query result list in place by natural order before forwarding it; a null or empty result
 * is replaced by the shared empty list.
 */
package app.chat.api2;

import app.database.ResultCallback2;
import app.parser.AppUtils;

import java.util.Collections;
import java.util.List;

public final class SortedListCallback implements ResultCallback2 {
    public final ResultCallback2 callback;

    public SortedListCallback(ResultCallback2 resultCallback2) {
        this.callback = resultCallback2;
    }

    @Override
    public final void onResult(Object result) {
        ResultCallback2 resultCallback2 = this.callback;
        List list = (List) result;
        if (AppUtils.isNotEmptyCollection(list)) {
            // The elements must be mutually Comparable, or Collections.sort throws
            // ClassCastException.
            Collections.sort(list);
        } else {
            list = Collections.emptyList();
        }
        resultCallback2.onResult(list);
    }
}
