/*
 * Renders VIP benefits into a vertical wrapper, each as an icon, a title and a description. Items
 * come from a JSON array cached in the VipTerms preferences under vip_rights. Title and
 * description are picked for the UI language, falling back to English. When that yields no items,
 * four built-in ones are used, with texts from VipTermsResources and icons from bundled assets.
 * VipTermItem's fields are repurposed: title holds the icon location, duration the title text and
 * price the description.
 */
package com.video.live.ui.vip;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.parser.AppUtils;
import app.language.LanguageManager;
import d.a.n1.app.SharedPrefs;
import app.vip.subscription.VipTermsResources;

import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.network.domain.VipTermItem;
import com.video.mini.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class VipTermsFragment extends BaseResFragment {

    public LinearLayout termsWrapper;
    /**
     * Supplies the title and description string resource ids for the four built-in items.
     */
    public VipTermsResources termsResources = new VipTermsResources();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_vip_terms;
    }

    @Override
    public void initWidgets(Bundle state) {
        termsWrapper = (LinearLayout) findViewById(R.id.terms_wrapper);

        List<VipTermItem> defaultVipTerms = new ArrayList<>();
        // The empty default means a missing key skips parsing and goes straight to the built-in
        // items.
        String vipRightsJson = new SharedPrefs("VipTerms").getString("vip_rights", "");
        if (!TextUtils.isEmpty(vipRightsJson)) {
            // A parse failure is printed and keeps the items added before it. optJSONObject
            // returns null for a non-object entry, and optString on that null throws and ends the
            // loop.
            try {
                JSONArray array = new JSONArray(vipRightsJson);
                String language = LanguageManager.getInstance().getUiLanguage();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject termJson = array.optJSONObject(i);
                    VipTermItem termItem = new VipTermItem();
                    termItem.title = termJson.optString("image");

                    JSONObject title = termJson.optJSONObject("title");
                    if (title != null) {
                        // The UI language code is the key. A title object holding only en yields
                        // the English text. A missing object leaves the field as VipTermItem made
                        // it.
                        termItem.duration = title.optString(language);
                        if (TextUtils.isEmpty(termItem.duration)) {
                            termItem.duration = title.optString("en");
                        }
                    }

                    JSONObject description = termJson.optJSONObject("description");
                    if (description != null) {
                        termItem.price = description.optString(language);
                        if (TextUtils.isEmpty(termItem.price)) {
                            termItem.price = description.optString("en");
                        }
                    }

                    defaultVipTerms.add(termItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when the pref is empty, the array has no entries, or parsing failed before the
        // first item was added.
        if (AppUtils.isEmptyCollection(defaultVipTerms)) {
            VipTermsResources resources = this.termsResources;
            Context context = AppUtils.getAppContext();
            defaultVipTerms = new ArrayList<>();
            // Indices 0..3 require at least four entries in titleIds and descIds. The icons are
            // asset files numbered the same way, e.g. ..._2.png.
            for (int i = 0; i < 4; i++) {
                VipTermItem termItem = new VipTermItem();
                termItem.title = String.format(Locale.US,
                        "file:///android_asset/terms/alaska_icon_vip_membership_%d.png", i);
                termItem.duration = context.getString(resources.titleIds[i]);
                termItem.price = context.getString(resources.descIds[i]);
                defaultVipTerms.add(termItem);
            }
        }

        // Without an attached activity nothing is inflated, and the wrapper keeps its old rows.
        if (getActivity() != null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Removing old rows first keeps a repeated initWidgets call from listing every item
            // twice.
            termsWrapper.removeAllViews();
            for (VipTermItem termItem : defaultVipTerms) {
                View itemView = inflater.inflate(R.layout.vip_terms_item, termsWrapper, false);
                ImageView icon = itemView.findViewById(R.id.vip_term_icon);
                TextView tvTitle = itemView.findViewById(R.id.vip_term_title);
                TextView tvDesc = itemView.findViewById(R.id.vip_term_desc);

                RequestBuilder request = (RequestBuilder) Glide
                        .with(getActivity())
                        .load(termItem.title)
                        .error(R.color.color_cccccc);

                ((RequestBuilder) request.placeholder(R.color.color_cccccc))
                        .into(icon);
                // An empty title or description hides its text view instead of leaving a blank
                // line.
                if (TextUtils.isEmpty(termItem.duration)) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(termItem.duration);
                }
                if (TextUtils.isEmpty(termItem.price)) {
                    tvDesc.setVisibility(View.GONE);
                } else {
                    tvDesc.setText(termItem.price);
                }

                termsWrapper.addView(itemView);
            }
        }
    }
}
