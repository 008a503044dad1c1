/*
 * Field bag for a profile: name, level and address parts as strings.
 */
package app.model2;

public class ProfileSummary {
    public String address;
    public String city;
    public String country;
    public int level;
    public String name;
    public String zipCode;
}
