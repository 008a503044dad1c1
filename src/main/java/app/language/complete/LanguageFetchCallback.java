package app.language.complete;

import com.brivotec.network.domain.AlaskaLanguage;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class LanguageFetchCallback implements Callback {
    public final LanguageCompleteViewModel viewModel;

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        LanguageCompleteViewModel viewModel = this.viewModel;
        AlaskaLanguage language = (AlaskaLanguage) data;
        Objects.requireNonNull(viewModel);
        // A language is published only when one arrives and its is_set flag (enabled) is false. Otherwise
        // selectedLanguage keeps its previous value.
        if (language != null && !language.enabled) {
            viewModel.selectedLanguage.setValue(language);
        }
    }

    public LanguageFetchCallback(LanguageCompleteViewModel languageCompleteViewModel) {
        this.viewModel = languageCompleteViewModel;
    }
}
