/*
 * View model for the language-completion screen. It holds the UserActionRepository used for
 * requests, selectedLanguage (filled by LanguageFetchCallback) and submitResult (filled by
 * SubmitCallback), and inherits showToast from ToastViewModel.
 */
package app.language.complete;

import androidx.lifecycle.MutableLiveData;

import com.brivotec.network.domain.AlaskaLanguage;

import app.live.network.UserActionRepository;
import app.viewmodel.ToastViewModel;

public class LanguageCompleteViewModel extends ToastViewModel {
    public UserActionRepository repository = new UserActionRepository();
    public MutableLiveData<AlaskaLanguage> selectedLanguage = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
}
