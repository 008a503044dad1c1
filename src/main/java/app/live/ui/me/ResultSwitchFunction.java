/*
 * Routes a numeric result code to one of two view model LiveData fields, depending on its value.
 */
package app.live.ui.me;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultSwitchFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final UserMediaViewModel this$0;

    public ResultSwitchFunction(UserMediaViewModel userMediaViewModel) {
        super(1);
        this.this$0 = userMediaViewModel;
    }

    @Override
    public Unit invoke(Object obj) {
        ((Number) obj).intValue();
        // Only exactly 200 goes to status. Any other code, for example 500 or -1, goes to page, so
        // status only ever receives 200 from here.
        if (((Number) obj).intValue() == 200) {
            this.this$0.getStatus().setValue(((Number) obj).intValue());
        } else {
            this.this$0.getPage().setValue(((Number) obj).intValue());
        }
        return Unit.INSTANCE;
    }
}
