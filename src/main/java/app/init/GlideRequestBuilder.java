/*
 * Gives Glide requests a builder type of their own, created by GlideRequestManager, so option
 * calls such as centerCrop or placeholder can be chained and still end in this class. Each
 * override forwards to the RequestBuilder method with the same signature and casts the result. The
 * cast works because Glide's builder methods return the same object or a clone of it, and a clone
 * keeps the runtime class. The model, options, listeners and thumbnail live in the base class, and
 * no load starts until a target is given through into or submit.
 */
package app.init;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
/**
 * Overrides narrow return types by cast so chains keep this builder type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Adds to the listeners already set, while listener below replaces them all with the one
     * given.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Merges the given options over the current ones; settings the argument leaves unset keep
     * their current values.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Returns a separate builder, so one base chain can branch into requests with different
     * options without either one changing the other.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    /**
     * Adds a required transformation; the optional forms below skip the crop instead of failing
     * when the resource type has no matching transformation.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Sets the resource class to decode the model into, which can differ from TranscodeType before
     * transcoding.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    /**
     * Chooses which of the source data and the decoded resources are written to and read from disk
     * for this request.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Crops to a circle; the area outside the circle is transparent.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    /**
     * error applies when the load fails, fallback when the model is null, and placeholder while
     * the load is in progress.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> error(@DrawableRes int errorId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Fixes the target size in pixels instead of measuring the view.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * The drawable form shows the given object directly, while the int form resolves a resource
     * id.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Stores a value for a decoder option key; setting the same option again replaces its value.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> set(@NonNull Option option, @NonNull Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Replaces earlier transformations; the array form applies all the given ones in order.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation[] transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    /**
     * The key becomes part of the cache key, so changing it forces a fresh load of the same model.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder thumbnailRequest) {
        // null clears the thumbnail request.
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        // Unlike the Uri, File, Object and String setters, this one also skips the disk cache.
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri url) {
        // Each model setter replaces the model, so the last setter called wins.
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Any model type with a registered loader is accepted; the type is only checked when the
     * request runs.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * Sets the animation used when the loaded resource is shown on the target.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Bypasses only the memory cache; disk caching is set separately through diskCacheStrategy.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    /**
     * Called by GlideRequestManager.as with that manager's Glide instance and context, so each
     * builder is tied to the manager that created it.
     */
    public GlideRequestBuilder(@NonNull Glide glide,
                               @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
