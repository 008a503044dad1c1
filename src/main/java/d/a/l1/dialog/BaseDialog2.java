package d.a.l1.dialog;

import android.content.Context;

/**
 * Base dialog of the second dialog family: the same layout-then-bind flow as BaseDialog3, with
 * getCustomContentViewId() as one more way for a subclass to name its layout.
 */
public class BaseDialog2 extends BaseDialog3 {

    public BaseDialog2(Context context) {
        super(context);
    }

    public BaseDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected int resolveLayoutId() {
        int layoutId = super.resolveLayoutId();
        return layoutId != 0 ? layoutId : getCustomContentViewId();
    }

    public int getCustomContentViewId() {
        return 0;
    }
}
