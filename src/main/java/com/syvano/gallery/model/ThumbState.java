package com.syvano.gallery.model;

/**
 * EventBus event asking the main screen to open the sign-in screen before posting.
 */
public class ThumbState {
}
