/*
 * List row for one country. The constructor finds the flag image and name text in the inflated row
 * and wraps them in a binding; attachItem then fills them from a Country. The flag loads through
 * Glide, with a default flag shown as placeholder and on error. A CountryFlagLoader resizes the
 * image once it arrives.
 */
package live.login.country;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivotec.user.domain.Country;
import com.video.mini.R;

import app.ui.binding3.SimpleRowBinding;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.ItemLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
public class CountryViewHolder extends ItemViewHolder {
    /**
     * Assigned only when both child views are found; otherwise the constructor throws, so
     * attachItem can use it without a null check.
     */
    public SimpleRowBinding binding;

    /**
     * Base listener that keeps Glide's default handling for both outcomes. Its constructor
     * argument is not stored.
     */
    public static class FlagRequestListener implements RequestListener<Drawable> {
        public FlagRequestListener(CountryFlagLoader countryFlagLoader) {
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false lets Glide apply the error drawable to the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // false lets Glide set the flag on the target as usual.
            return false;
        }
    }

    @ItemLayout(R.layout.alaska_layout_country_item)
    public CountryViewHolder(View view) {
        super(view);
        // i holds the ID being looked up at each step, so the exception below names the view that
        // was missing.
        int i = R.id.iv_country_flag;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_country_flag);
        if (imageView != null) {
            i = R.id.tv_country_name;
            TextView textView = (TextView) view.findViewById(R.id.tv_country_name);
            if (textView != null) {
                // The row root is cast to RelativeLayout, so the item layout's root must be one.
                this.binding = new SimpleRowBinding((RelativeLayout) view, imageView, textView);
                return;
            }
        }
        // Reached when either lookup returns null. For example, if the name view is missing, the
        // message carries the resource name of tv_country_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void attachItem(Object dataModel, int position) {
        Country country = (Country) dataModel;
        super.attachItem(country, position);
        // The same default drawable covers both the loading state and a failed load. The resize
        // listener runs when the flag arrives.
        Glide.with(getContext()).load(country.getFlagUrl()).error(R.drawable.alaska_icon_flag_default).placeholder(R.drawable.alaska_icon_flag_default).addListener(new CountryFlagLoader(this)).into(this.binding.iconImage);
        this.binding.labelText.setText(country.name);
    }
}
