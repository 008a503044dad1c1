package com.syvano;

/**
 * Answer of the home request (HomeResponseParser): the parsed home data and whether it loaded.
 */
public class HomeState {
    public HomeData data;
    public boolean success;
}
