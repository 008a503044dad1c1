package com.syvano.gallery.model;

import com.syvano.PublishActivity;
import com.syvano.utils.WeakRefHolder;

import java.lang.ref.WeakReference;

/**
 * EventBus event from the publish screen asking the main screen to show it the "posting not
 * allowed" dialog; the screen is held weakly.
 */
public class PublishActivityRef {
    public final WeakRefHolder<PublishActivity> activityRef;

    public PublishActivityRef(PublishActivity activity) {
        this.activityRef = new WeakRefHolder<>(new WeakReference<>(activity));
    }
}
