/*
 * Click handler that opens the link of the LaborUnion it was built with through UrlLauncher, using
 * the clicked view's context.
 */
package setting;

import android.view.View;

import app.links.UrlLauncher;
import com.brivotec.network.domain.LaborUnion;

public final class LaborUnionClickListener implements View.OnClickListener {
    public final LaborUnion option;

    public LaborUnionClickListener(LaborUnion laborUnion) {
        this.option = laborUnion;
    }

    @Override
    public final void onClick(View view) {
        LaborUnion option = this.option;
        UrlLauncher.getInstance().openUrl(option.link, view.getContext());
    }
}
