/*
 * Turns a Google sign-in account into a User: the email goes to location, the account id to both
 * id and signature, and the display name and photo URL are copied as well.
 */
package app.login.google;

import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.brivotec.user.domain.User;

import app.login.UserConverter;

public class GoogleUserConverter implements UserConverter {
    @Override
    public User convert(Object account) {
        GoogleSignInAccount signInAccount = (GoogleSignInAccount) account;
        User user = new User();
        // A null account yields a new User with nothing filled in.
        if (signInAccount != null) {
            user.accountType = "google";
            user.location = signInAccount.getEmail();
            user.id = signInAccount.getId();
            user.signature = signInAccount.getId();
            user.name = signInAccount.getDisplayName();
            Uri uri = signInAccount.getPhotoUrl();
            // A missing photo gives an empty string rather than null.
            user.avatar = uri != null ? uri.toString() : "";
        }
        return user;
    }
}
