/*
 * Holds the client key and client builder used to construct an Api, checks both are non-null when
 * the class loads, and builds a phenotype content URI for a config package name.
 */
package com.google.android.gms.phenotype;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.phenotype.zzd;
import com.google.android.gms.internal.phenotype.zze;

@KeepForSdk
public final class Phenotype {
    public static final Api.ClientKey<zze> a = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<zze, Api.ApiOptions.NoOptions> b = new zzl();

    @KeepForSdk
    public static Uri a(String configPackageName) {
        // The package name is URI-encoded and appended to the fixed prefix; e.g. "a b" becomes the
        // prefix plus "a%20b", and an empty name gives the bare prefix.
        String encoded = String.valueOf(Uri.encode(configPackageName));
        if (encoded.length() != 0) {
            encoded = "content://com.google.android.gms.phenotype/".concat(encoded);
        } else {
            encoded = new String("content://com.google.android.gms.phenotype/");
        }
        return Uri.parse(encoded);
    }

    static {
        // Runs once at class load, so a null builder or key fails there rather than at first use.
        Preconditions.checkNotNull(b, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(a, "Cannot construct an Api with a null ClientKey");
        new zzd();
    }
}
