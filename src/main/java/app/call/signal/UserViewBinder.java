/*
 * Static helpers that fill profile widgets from a User: age, prices, like count, location, online
 * status, level badge, follow button, gender icon and VIP badge. Each method reads the user's
 * fields, tags or extras, mostly through AppUtils, then chooses text, colours and drawables and
 * sets them on the view passed in, often switching visibility as well. The methods share no state
 * beyond the static date format, so they can be called in any order. Some methods return early on
 * a null view or user, while bindDiscountPrice, bindLikeCount, bindPrincessLevel and
 * bindFollowButton expect non-null arguments.
 */
package app.call.signal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.user.PriceDiscount;
import com.brivotec.user.domain.Country;
import com.brivotec.user.domain.User;
import com.brivotec.widget.LiveStatusView;

import app.user.profile.CountryRepository;
import app.parser.AppUtils;
import app.core.chat.video.ColorRes;
import app.chat2.DrawableRes2;
import app.chat2.StringIds;
import app.chat.message4.VideoBillingConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserViewBinder {

    /**
     * Parses birthdays in yyyy-MM-dd form with US digits; bindAge uses it.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Shows a number or hides the view: a positive flags value is shown as is, otherwise the age
     * is derived from birthday.
     */
    public static void bindAge(User user, TextView textView) {
        if (textView == null || user == null) {
            return;
        }

        // A positive flags value skips the birthday entirely, e.g. flags 25 shows "25" even when a
        // birthday is set.
        if (user.flags > 0) {
            textView.setText(String.format(Locale.ENGLISH, "%d", user.flags));
            textView.setVisibility(View.VISIBLE);
            return;
        }

        // A null or empty birthday clears the text as well as hiding the view.
        if (TextUtils.isEmpty(user.birthday)) {
            textView.setText("");
            textView.setVisibility(View.GONE);
            return;
        }

        // Stays -1 when parsing throws, which the age > 0 check below turns into a hidden view.
        int age = -1;
        String birthday = user.birthday;
        try {
            Date birthDate = DATE_FORMAT.parse(birthday);
            Calendar c = Calendar.getInstance();
            c.setTime(birthDate);
            int birthYear = c.get(Calendar.YEAR);

            Calendar now = Calendar.getInstance();
            // Only the years are compared, so month and day are ignored: birth year B in current
            // year N gives N - B all year, and a birth year equal to the current one gives 0.
            age = now.get(Calendar.YEAR) - birthYear;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Zero or negative ages, from a failed parse, a same-year or a future birth year, hide the
        // view but leave its old text.
        if (age > 0) {
            textView.setText(String.format(Locale.ENGLISH, "%d", age));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the original price struck through, e.g. originPrice 80 gives "80/min". It is visible
     * only while a discount is active and the actual price differs. Text and strike-through are
     * set even when hidden. Both arguments must be non-null.
     */
    public static void bindDiscountPrice(PriceDiscount priceDiscount, TextView textView) {
        int actualPrice = priceDiscount.actualPrice;
        int originPrice = priceDiscount.originPrice;
        int visibility = (priceDiscount.isDiscounting && actualPrice != originPrice) ? View.VISIBLE : View.GONE;
        textView.setVisibility(visibility);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText(String.format(Locale.US, "%d/min", originPrice));
    }

    /**
     * Shows the user's "price" tag per minute. It falls back to the logged-in user's per-minute
     * cost when the tag is zero or negative, or when u is null: tag 0 with cost 60 gives "60/min".
     * A null view is tolerated, and the config is read either way.
     */
    public static void bindPrice(User u, TextView textView) {
        int loggedUserCost = VideoBillingConfig.getInstance().getPerMinuteCost();
        int intTag = 0;
        if (u != null) {
            intTag = AppUtils.getIntTag(u, "price");
        }
        intTag = intTag <= 0 ? loggedUserCost : intTag;
        String price = String.format(Locale.US, "%d/min", intTag);
        if (textView != null) {
            textView.setText(price);
        }
    }

    /**
     * Shows the "like_count" tag as plain digits; a null user shows "0". The view must not be
     * null.
     */
    public static void bindLikeCount(User u, TextView view) {
        int like_count = 0;
        if (u != null) {
            like_count = AppUtils.getIntTag(u, "like_count");
        }
        view.setText(String.valueOf(like_count));
    }

    /**
     * Prefers the platform's English country name for the user's country code, then a repository
     * country name, then the unknown-location string.
     */
    public static void bindLocation(User user, TextView locationTxt) {
        try {
            String locale = AppUtils.getCountryCode(user);
            // A null code makes the Locale constructor throw NullPointerException, which the catch
            // below turns into the unknown text.
            Locale curLocale = new Locale("", locale);

            Country country = null;
            if (!TextUtils.isEmpty(locale)) {
                country = CountryRepository.getInstance().findByCode(locale);
            } else {
                // With no country code, the user's medalsJson field is passed to the lookup as the
                // code.
                country = CountryRepository.getInstance().findByCode(user.medalsJson);
            }

            // An empty code gives an empty display name, which routes to the repository result or
            // the unknown string. Otherwise the platform name, e.g. "United States" for "US", is
            // shown, and the looked-up country goes unused.
            if (TextUtils.isEmpty(curLocale.getDisplayName(Locale.US))) {
                if (country == null) {
                    locationTxt.setText(StringIds.location_unknown);
                } else {
                    locationTxt.setText(country.name);
                }
            } else {
                locationTxt.setText(curLocale.getDisplayName(Locale.US));
            }
        } catch (Exception e) {
            // Any exception from the code lookup, the repository or Locale ends here.
            locationTxt.setText(StringIds.location_unknown);
        }
    }

    /**
     * Maps the status from AppUtils.getNewStatus to a pill: 1 online, 2 calling with a leading
     * dot, 3 offline, anything else hides the view.
     */
    public static void bindOnlineStatus(User user, TextView tvStatus) {
        if (tvStatus == null || user == null) {
            return;
        }

        int status = AppUtils.getNewStatus(user);

        // A LiveStatusView sets up its own status icon, so none of the styling below is applied to
        // it.
        if (tvStatus instanceof LiveStatusView) {
            ((LiveStatusView) tvStatus).setupOnlineIcon(status);
            return;

        }

        Context context = AppUtils.getAppContext();
        // Resets the typeface to normal on each bind, before the per-status styling.
        tvStatus.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        switch (status) {
            case 1:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(StringIds.user_online);
                tvStatus.setTextColor(Color.WHITE);
                // Clearing compound drawables removes a dot that an earlier calling bind may have
                // left on this view.
                tvStatus.setCompoundDrawablesRelative(null, null, null, null);
                tvStatus.setBackground(context.getResources().getDrawable(DrawableRes2.user_online_bg));
                break;
            case 2:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(StringIds.calling);
                tvStatus.setTextColor(Color.WHITE);
                Drawable dotDraw = context.getResources().getDrawable(DrawableRes2.ui_notify_dot);
                tvStatus.setGravity(Gravity.CENTER_VERTICAL);
                // Leaves a 3dp gap between the dot and the text; the dot keeps its intrinsic size.
                tvStatus.setCompoundDrawablePadding(AppUtils.dpToPx(3));
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(dotDraw, null, null, null);
                tvStatus.setBackground(context.getResources().getDrawable(DrawableRes2.user_calling_bg));
                break;
            case 3:
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(StringIds.offline);
                tvStatus.setTextColor(Color.WHITE);
                tvStatus.setCompoundDrawablesRelative(null, null, null, null);
                tvStatus.setBackground(context.getResources().getDrawable(DrawableRes2.user_offline_bg));
                break;
            default:
                // Unknown statuses only hide the view; text, background and drawables from an
                // earlier bind stay.
                tvStatus.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Styles a fixed 36x14dp badge reading "Lv.N" in white 11sp text, and picks one of ten
     * backgrounds by level.
     */
    public static void bindPrincessLevel(int level, TextView tvLevel) {
        tvLevel.setText("Lv." + level);
        tvLevel.setTextSize(11);
        tvLevel.setIncludeFontPadding(false);
        tvLevel.setHeight(AppUtils.dpToPx(14));
        tvLevel.setWidth(AppUtils.dpToPx(36));
        tvLevel.setGravity(Gravity.CENTER);
        tvLevel.setTextColor(AppUtils.getAppContext().getResources().getColor(ColorRes.ui_color_ffffff));

        // Every case that reaches setBackgroundResource replaces this initial value.
        int background = DrawableRes2.princess_level_bg_1;
        switch (level) {
            case 1:
                background = DrawableRes2.princess_level_bg_1;
                break;
            case 2:
                background = DrawableRes2.princess_level_bg_2;
                break;
            case 3:
                background = DrawableRes2.princess_level_bg_3;
                break;
            case 4:
                background = DrawableRes2.princess_level_bg_4;
                break;
            case 5:
                background = DrawableRes2.princess_level_bg_5;
                break;
            case 6:
                background = DrawableRes2.princess_level_bg_6;
                break;
            case 7:
                background = DrawableRes2.princess_level_bg_7;
                break;
            case 8:
                background = DrawableRes2.princess_level_bg_8;
                break;
            case 9:
                background = DrawableRes2.princess_level_bg_9;
                break;
            case 10:
                background = DrawableRes2.princess_level_bg_10;
                break;
            default:
                // Levels outside 1..10 return after the text and size are already set, so the view
                // keeps whatever background it had, e.g. level 0 shows "Lv.0" on the old
                // background.
                return;
        }

        tvLevel.setBackgroundResource(background);
    }

    /**
     * Chooses label, background and text colour from both follow directions: mutual, only
     * following, or only followed (a reply label). With neither, the button turns INVISIBLE and
     * keeps its layout space.
     */
    public static void bindFollowButton(User user, TextView followBtn) {
        followBtn.setVisibility(View.VISIBLE);
        int textColorId = -1;
        if (AppUtils.isFollowing(user) && AppUtils.isFollowed(user)) {
            followBtn.setText(app.util3.AppUtils.getAppString(StringIds.follow_each_other));
            followBtn.setBackgroundResource(DrawableRes2.friends_action_btn_bg);
            textColorId = ColorRes.color_cccccc;
        } else if (AppUtils.isFollowing(user)) {
            followBtn.setText(app.util3.AppUtils.getAppString(StringIds.following_tab_text));
            followBtn.setBackgroundResource(DrawableRes2.following_action_btn_bg);
            textColorId = ColorRes.follow_text_color;
        } else if (AppUtils.isFollowed(user)) {
            followBtn.setText(app.util3.AppUtils.getAppString(StringIds.follow_reply));
            followBtn.setBackgroundResource(DrawableRes2.fav_normal_bg);
            textColorId = ColorRes.color_ffffff;
        } else {
            followBtn.setVisibility(View.INVISIBLE);
            // Returns before the colour step, so the -1 placeholder never reaches getAppColor.
            return;
        }

        followBtn.setTextColor(app.util3.AppUtils.getAppColor(textColorId));
    }

    public static void bindGender(User user, ImageView ivGender, ViewGroup container) {
        if (container == null || ivGender == null || user == null) {
            return;
        }

        // Female icon and background are the defaults, so any gender other than M or boy,
        // including unknown values, shows as female.
        int genderIconResId = DrawableRes2.alaska_icon_gender_female_light;
        int containerBgId = DrawableRes2.gender_age_female_bg;
        // user.gender must not be null, since equalsIgnoreCase is called on it.
        if (user.gender.equalsIgnoreCase("F") || user.isGirl()) {
            genderIconResId = DrawableRes2.alaska_icon_gender_female_light;
            containerBgId = DrawableRes2.gender_age_female_bg;
        }

        // This check runs last and wins, e.g. gender "M" shows male even if isGirl() is true.
        if (user.gender.equalsIgnoreCase("M") || "boy".equalsIgnoreCase(user.gender)) {
            genderIconResId = DrawableRes2.alaska_icon_gender_male_light;
            containerBgId = DrawableRes2.gender_age_male_bg;
        }

        ivGender.setImageResource(genderIconResId);
        container.setBackgroundResource(containerBgId);
    }

    public static void bindVipBadge(User user, ImageView ivVip) {
        if (ivVip == null || user == null) {
            return;
        }

        // The is_vip extra must be a Boolean or absent, since it is cast; absent or false hides
        // the badge.
        Boolean isVip = (Boolean) user.getExtra("is_vip");
        ivVip.setVisibility(isVip != null && isVip ? View.VISIBLE : View.GONE);
    }
}
