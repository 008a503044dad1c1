package app.init;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
/**
 * Overrides narrow the result by cast so chains keep this type; a ClassCastException follows if a
 * superclass call returns another class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A(@NonNull Key key) {
        return (GlideRequestOptions) super.A(key);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions B(boolean skip) {
        return (GlideRequestOptions) super.B(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions C(@NonNull Transformation transformation) {
        // Delegates to D with true rather than to super.C.
        return (GlideRequestOptions) super.D(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions H(boolean orientationExif) {
        return (GlideRequestOptions) super.H(orientationExif);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(@NonNull BaseRequestOptions other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public BaseRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public Object clone() {
        // Copies through e_4 rather than Object.clone, so both copy paths share one routine.
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    @CheckResult
    public BaseRequestOptions e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions f(@NonNull Class clazz) {
        return (GlideRequestOptions) super.f(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions g(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j(@DrawableRes int errorId) {
        return (GlideRequestOptions) super.j(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions k(@DrawableRes int placeholderId) {
        return (GlideRequestOptions) super.k(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions l(@NonNull DecodeFormat format) {
        // Writes the same format under two option keys, chaining through y so each step keeps this
        // type.
        return (GlideRequestOptions) y(Downsampler.f_3, format).y(GifOptions.a, format);
    }

    @Override
    @NonNull
    public BaseRequestOptions o() {
        // Sets the flag and returns this with no superclass call.
        x = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @CheckResult
    @Override
    @NonNull
    public BaseRequestOptions q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.t(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.u(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.v(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w(@NonNull Priority priority) {
        return (GlideRequestOptions) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(@NonNull Option option, @NonNull Object value) {
        return (GlideRequestOptions) super.y(option, value);
    }

    /**
     * Typed form of a(); GlideRequestManager.u uses it to turn plain options into this class.
     */
    @CheckResult
    @NonNull
    public GlideRequestOptions applyBase(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.a(other);
    }
}
