package app.chat.flag;

import android.widget.ImageView;

import com.brivotec.user.domain.Country;
import com.bumptech.glide.Glide;

import app.parser.AppUtils;

/**
 * Loads a country's flag picture by country code into an image view (room list rows); an empty
 * code loads the empty url, so the view is cleared.
 */
public class CountryFlagLoader {

    public void load(String code, ImageView view) {
        Country country = new Country("", code);
        Glide.with(AppUtils.getAppContext()).load(country.getFlagUrl()).into(view);
    }
}
