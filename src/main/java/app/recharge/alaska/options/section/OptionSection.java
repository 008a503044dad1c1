/*
 * Base for one optional part of a recharge option row. hide sets the held view GONE when it is
 * non-null, and bind does nothing until a subclass overrides it.
 */
package app.recharge.alaska.options.section;

import android.view.View;

import com.brivotec.network.domain.AlaskaRechargeOption;

public class OptionSection<V extends View> {
    public V view;

    public void hide() {
        V view = this.view;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public OptionSection(V v) {
        this.view = v;
    }

    public void bind(AlaskaRechargeOption alaskaRechargeOption) {
    }
}
