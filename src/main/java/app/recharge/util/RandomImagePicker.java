/*
 * Builds two fixed lists of ten bundled asset image URLs and picks random entries from a list
 * while skipping the ones picked most recently. The shared instance holds both lists and one LRU
 * cache of size four for each list. A caller passes a list with its own cache to pickUniqueImage.
 * That method copies the list, removes the URLs still held in the cache, picks one of the rest at
 * random and stores the pick in the cache.
 */
package app.recharge.util;

import android.util.Log;

import androidx.collection.LruCache;

import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class RandomImagePicker {
    public static final RandomImagePicker instance = new RandomImagePicker();
    public List<String> likeMeImages = new ArrayList<>();
    public List<String> secretPhotoImages = new ArrayList<>();
    public LruCache<String, String> likeMeCache = new LruCache<>(4);
    public LruCache<String, String> secretPhotoCache = new LruCache<>(4);

    public RandomImagePicker() {
        // The index runs from 1 to 10, giving ten paths, and this format does not pad the number.
        for(int i = 1; i < 11; ++i) {
            String assetPath = String.format(Locale.US, "file:///android_asset/alasla_img_likeme_naked_girls_%d.png", i);
            this.likeMeImages.add(assetPath);
        }

        for(int i = 1; i < 11; ++i) {
            // %02d pads the number to two digits, so these paths end in 01 through 10.
            String assetPath = String.format(Locale.US, "file:///android_asset/alaska_img_secret_photo_%02d.png", i);
            this.secretPhotoImages.add(assetPath);
        }

    }

    public final String pickUniqueImage(String type, List<String> allList, LruCache<String, String> cache) {
        Log.d("RandomImage", CommonUtils.newStringBuilderPair(type, "Cache image size: ").append(cache.size()).toString());
        Collection<String> cacheVal = cache.snapshot().values();
        List<String> temp = new ArrayList(allList);
        temp.removeAll(cacheVal);
        Log.d("RandomImage", CommonUtils.newStringBuilderPair(type, "Copy original size: ").append(temp.size()).toString());
        // With ten URLs and at most four cached, at least six remain to pick from. If the cache
        // held every URL in allList, temp would be empty and nextInt(0) would throw
        // IllegalArgumentException.
        String chosenUrl = (String)temp.get((new Random()).nextInt(temp.size()));
        // Key and value are the same URL. When a fifth distinct URL is put, the least recently
        // used entry is evicted and can be picked again.
        cache.put(chosenUrl, chosenUrl);
        Log.d("RandomImage", type + "Final cache size: " + cache.size());
        return chosenUrl;
    }
}
