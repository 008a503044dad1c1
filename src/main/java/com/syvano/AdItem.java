package com.syvano;

/**
 * A tab or banner entry configured by the server (tab_conf): its title (link), target URL
 * (imageUrl) and the ad type / country code it is meant for.
 */
public class AdItem {
    public String link = "";
    public String imageUrl = "";
    public String adType = "";
}
