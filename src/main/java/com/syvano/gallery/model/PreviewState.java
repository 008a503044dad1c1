package com.syvano.gallery.model;

/**
 * EventBus event asking the main screen to open the effects (MV maker) page.
 */
public class PreviewState {
}
