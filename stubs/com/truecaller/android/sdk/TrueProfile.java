// Stand-in for the Truecaller SDK (com.truecaller.android.sdk), not served.
// Written from the app's callers; it never signs anyone in.
package com.truecaller.android.sdk;

/** The user's profile as shared by Truecaller. */
public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String gender;
    public String street;
    public String city;
    public String email;
    public String jobTitle;
    public String avatarUrl;
}
