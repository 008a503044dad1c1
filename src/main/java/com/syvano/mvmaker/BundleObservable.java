/*
 * Observable holder for a Bundle of string entries: each put notifies the registered observers
 * with a KeyValueChange and then stores the pair.
 */
package com.syvano.mvmaker;

import android.os.Bundle;

import java.util.Observable;
import java.util.Observer;

public class BundleObservable extends Observable {

    private Bundle bundle = new Bundle();

    public BundleObservable(Observer observer) {
        this.addObserver(observer);
    }

    public int size() {
        return bundle.size();
    }

    public void put(String key, String path) {
        // java.util.Observable notifies synchronously before putString runs, so an observer
        // reading getBundle still sees the old value for the key.
        super.setChanged();
        super.notifyObservers(new KeyValueChange(key, path));

        bundle.putString(key, path);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public static class KeyValueChange {
        public String key;
        public String value;

        public KeyValueChange(String k, String v) {
            key = k;
            value = v;
        }
    }
}
