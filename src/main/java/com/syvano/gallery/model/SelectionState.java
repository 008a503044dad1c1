package com.syvano.gallery.model;

/**
 * EventBus event posted when the user tapped the "post succeeded" notification, so the main
 * screen can show the user's posted videos.
 */
public class SelectionState {
}
