/*
 * Permission listener for the floating window builder: success needs no action, while failure
 * shows a long toast with the no-permission string.
 */
package app.live.ui.anim;

import app.chat2.StringIds;
import app.common.util.CommonUtils;
import app.util2.ToastUtils;
import com.yhao.floatwindow.PermissionListener;
public final class PermissionCallback implements PermissionListener {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail() {
        ToastUtils.showLong(CommonUtils.getAppContext(), StringIds.app_no_permissions);
    }
}
