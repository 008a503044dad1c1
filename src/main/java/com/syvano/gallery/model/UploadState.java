package com.syvano.gallery.model;

/**
 * EventBus event posted after the user signed in (or the profile changed), so screens waiting on
 * a login (follow, edit profile, web pages) can continue.
 */
public class UploadState {
}
