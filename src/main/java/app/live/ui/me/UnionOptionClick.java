/*
 * Click listener that passes the string in the captured union's icon field to UrlLauncher to open,
 * with a null context.
 */
package app.live.ui.me;

import android.view.View;

import app.links.UrlLauncher;

import com.brivotec.network.domain.LaborUnion;

import kotlin.jvm.internal.Intrinsics;

public final class UnionOptionClick implements View.OnClickListener {
    public final LaborUnion laborUnion;

    public UnionOptionClick(LaborUnion union) {
        this.laborUnion = union;
    }

    @Override
    public final void onClick(View view) {
        LaborUnion union = this.laborUnion;
        // A null union throws here, before its field is read.
        Intrinsics.checkNotNullParameter(union, "$option");
        UrlLauncher.getInstance().openUrl(union.icon, null);
    }
}
