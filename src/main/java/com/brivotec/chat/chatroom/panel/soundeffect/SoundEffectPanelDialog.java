/*
 * Builds the sound effect pager for the current UI language and adds a back button that closes the
 * dialog. Effects are cached per language in loader.soundEffectGroups. When that entry is missing
 * or empty, they are parsed from the loader.soundEffects JSON array and stored under the language
 * before the adapter is made. The adapter uses this dialog's child fragment manager rather than
 * the manager passed in.
 */
package com.brivotec.chat.chatroom.panel.soundeffect;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.brivotec.chat.chatroom.panel.ViewPagerPanelDialog;
import com.brivotec.chat.chatroom.panel.soundeffect.domain.SoundEffect;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import com.brivotec.chat.chatroom.panel.PanelPageFragment;
import app.chatroom.panel.PanelPagerAdapter;
import app.chatroom.panel.soundeffect.SoundEffectConfigLoader;
import app.parser.AppUtils;
import app.language.LanguageManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SoundEffectPanelDialog extends ViewPagerPanelDialog {
   @Override
   public PanelPagerAdapter createAdapter(FragmentManager manager) {
       FragmentManager childFragmentManager = getChildFragmentManager();
       SoundEffectConfigLoader loader = SoundEffectConfigLoader.instance;
       String language = LanguageManager.getInstance().getUiLanguage();
       List soundEffects = loader.soundEffectGroups.get(language);
       if (!AppUtils.isNotEmptyCollection(soundEffects)) {
           ArrayList<SoundEffect> loadedEffects = new ArrayList<>();
           soundEffects = loadedEffects;
           // With no JSON array loaded, an empty list is cached for this language.
           if (loader.soundEffects != null) {
               for (int i = 0; i < loader.soundEffects.length(); i++) {
                   JSONObject object = loader.soundEffects.optJSONObject(i);
                   if (object != null) {
                       // The name comes from a per-language key, e.g. "name_en" when the language
                       // is "en". optString gives empty strings for missing keys, so an entry is
                       // kept even without them; only elements that are not JSON objects are
                       // skipped.
                       String name = object.optString("name_" + language);
                       String url = object.optString("url");
                       String imageUrl = object.optString("image_url");
                       loadedEffects.add(new SoundEffect(url, name, imageUrl));
                   }
               }
           }
           loader.soundEffectGroups.put(language, soundEffects);
       }
      return new PanelPagerAdapter<>(childFragmentManager, (Class<PanelPageFragment>) (Class) SoundEffectPageFragment.class, soundEffects);
   }

  @Override
  public void initViews(View root) {
    super.initViews(root);
    root.findViewById(ViewIds.back_iv).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  @Override
  public int getContentLayout() {
    return LayoutIds.sound_effect_dialog_layout;
  }
}
