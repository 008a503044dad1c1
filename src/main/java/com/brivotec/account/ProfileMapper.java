/*
 * Converts sign-in results from Google, TrueCaller and Facebook into the app's Profile type. Each
 * mapper fills the nickname and avatar and sets a provider tag: the Google and Facebook mappers
 * set a login type field, and the TrueCaller mapper passes its tag to the Profile constructor.
 * Provider-specific values such as email go into the extras map. The Google and Facebook mappers
 * return a Profile from the no-argument constructor when given null, and the TrueCaller mapper
 * reads its input without a null check.
 */
package com.brivotec.account;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.syvano.Profile;
import com.truecaller.android.sdk.TrueProfile;

import org.json.JSONObject;

public class ProfileMapper {

    public static Profile fromGoogle(GoogleSignInAccount account) {
        Profile profile = new Profile();
        // A null account skips every assignment and returns the Profile as constructed.
        if (account != null) {
            profile.loginType = "google";
            // Profile has no email field; like the other provider extras it goes into extras.
            profile.extras.put("email", account.getEmail());
            profile.uid = account.getId();
            profile.nickname = account.getDisplayName();
            Uri uri = account.getPhotoUrl();
            // A missing photo becomes an empty string instead of null.
            profile.avatar = uri == null ? "" : uri.toString();
        }
        return profile;
    }

    public static Profile fromTrueCaller(TrueProfile trueProfile) {
        // Gender is empty when absent or "N". "F" in any case maps to "girl", and any other value,
        // e.g. "M", maps to "boy".
        String gender = !TextUtils.isEmpty(trueProfile.gender)
                && !"N".equalsIgnoreCase(trueProfile.gender) ? ("F".equalsIgnoreCase(trueProfile.gender) ? "girl" : "boy") : "";
        String phoneNumber = trueProfile.phoneNumber;
        // Drops one leading plus, so "+15551234567" becomes "15551234567" before it is passed to
        // the Profile constructor.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("+")) {
            phoneNumber = phoneNumber.substring(1, phoneNumber.length());
        }
        Profile userProfile = new Profile("t_c", phoneNumber);
        userProfile.nickname = trueProfile.firstName + " " + trueProfile.lastName;
        userProfile.gender = gender;
        userProfile.avatar = trueProfile.avatarUrl;
        // Optional fields are added to extras only when non-empty; the street is stored under the
        // key "address".
        if (!TextUtils.isEmpty(trueProfile.email)) {
            userProfile.extras.put("email", trueProfile.email);
        }
        if (!TextUtils.isEmpty(trueProfile.firstName)) {
            userProfile.extras.put("first_name", trueProfile.firstName);
        }
        if (!TextUtils.isEmpty(trueProfile.lastName)) {
            userProfile.extras.put("last_name", trueProfile.lastName);
        }
        if (!TextUtils.isEmpty(trueProfile.city)) {
            userProfile.extras.put("city", trueProfile.city);
        }
        if (!TextUtils.isEmpty(trueProfile.street)) {
            userProfile.extras.put("address", trueProfile.street);
        }
        if (!TextUtils.isEmpty(trueProfile.jobTitle)) {
            userProfile.extras.put("jobTitle", trueProfile.jobTitle);
        }
        return userProfile;
    }

    public static Profile fromFacebook(JSONObject data) {
        Profile profile = new Profile();
        if (data != null) {
            // Values are read with optString, so a missing key gives an empty string instead of
            // throwing.
            profile.loginType = "fb";
            profile.nickname = data.optString("name");
            String profilePic = "";
            // The avatar URL sits at picture.data.url in the Graph response; if any level is
            // missing the avatar stays empty.
            JSONObject picData = data.optJSONObject("picture");
            if (picData != null) {
                JSONObject datePic = picData.optJSONObject("data");
                if (datePic != null) {
                    profilePic = datePic.optString("url");
                }
            }
            profile.avatar = profilePic;
            profile.uid = data.optString("id");
        }

        return profile;
    }
}
