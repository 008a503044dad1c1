/*
 * Glide listener that resizes a country row's flag image after the drawable loads. Width is fixed
 * at 25dp and height keeps the flag's aspect ratio. Load failures are handled by the base class,
 * which returns false.
 */
package live.login.country;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.parser.ContextUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
public class CountryFlagLoader extends CountryViewHolder.FlagRequestListener {
    public final CountryViewHolder holder;

    public CountryFlagLoader(CountryViewHolder countryViewHolder) {
        super(null);
        this.holder = countryViewHolder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Fixed 25dp width, height follows the flag's aspect ratio
        ViewGroup.LayoutParams layoutParams = this.holder.binding.iconImage.getLayoutParams();
        layoutParams.width = ContextUtils.dpToPx(25.0f);
        // Example: a 60x40 flag with a width of 75px (if dpToPx gives 75 for 25dp) gets a height
        // of 40/60*75 = 50px. The int cast truncates toward zero.
        layoutParams.height = (int) ((double) resource.getIntrinsicHeight() / resource.getIntrinsicWidth() * layoutParams.width);
        // Returning false lets Glide still place the drawable into the target, now with the new
        // size.
        return false;
    }
}
