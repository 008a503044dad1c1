/*
 * Row view holder for the language list. It binds an AlaskaLanguage.Language by mirroring its
 * selected flag onto the TextView's selected state and showing its code.
 */
package app.language.complete;

import android.view.View;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaLanguage;
import com.video.mini.R;

import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;

public class LanguageViewHolder extends ItemViewHolder {
    public TextView languageItem = (TextView) findView(R.id.language_item);

    /**
     * The annotation names the row layout for this holder.
     */
    @ItemLayout(R.layout.item_select_lang_for_main)
    public LanguageViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(Object obj, int i) {
        bindLanguage((AlaskaLanguage.Language) obj);
    }

    public void bindLanguage(AlaskaLanguage.Language language) {
        this.languageItem.setSelected(language.selected);
        // The row shows the language code, not its name.
        this.languageItem.setText(String.valueOf(language.code));
    }
}
