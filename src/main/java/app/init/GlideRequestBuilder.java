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
 * Overrides narrow return types by cast; model setters write J, set N and return this directly.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder I(@Nullable RequestListener requestListener) {
        // The superclass result is dropped and this is returned, keeping the builder type.
        super.I(requestListener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder K_2(@NonNull BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.K_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(@NonNull BaseRequestOptions requestOptions) {
        // Applies options through K_2, the same path K_2 itself takes.
        return (GlideRequestBuilder) super.K_2(requestOptions);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    @CheckResult
    public BaseRequestOptions e_4() {
        // Goes through clone() so the copy keeps this subclass.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions f(@NonNull Class clazz) {
        return (GlideRequestBuilder) super.f(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions g(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.g(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j(@DrawableRes int errorId) {
        return (GlideRequestBuilder) super.j(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions k(@DrawableRes int placeholderId) {
        return (GlideRequestBuilder) super.k(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.t(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.u(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.v(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(@NonNull Option option, @NonNull Object value) {
        return (GlideRequestBuilder) super.y(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions C(@NonNull Transformation transformation) {
        // Calls D with true rather than super.C.
        return (GlideRequestBuilder) D(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions G(@NonNull Transformation[] transformations) {
        return (GlideRequestBuilder) super.G(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A(@NonNull Key key) {
        return (GlideRequestBuilder) super.A(key);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder Z(@Nullable RequestBuilder thumbnailRequest) {
        // Stores the thumbnail request as given; null clears it.
        L = thumbnailRequest;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder R(@Nullable RequestListener requestListener) {
        K = null;
        super.I(requestListener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions H(boolean orientationExif) {
        return (GlideRequestBuilder) super.H(orientationExif);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder S(@Nullable Drawable drawable) {
        // Unlike the Uri, File, Object and String setters, this one also applies options built
        // from k_2.a_4.
        J = drawable;
        N = true;
        return (GlideRequestBuilder) K_2(RequestOptions.addListener(DiskCacheStrategy.ALL));
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder T(@Nullable Uri url) {
        // Each model setter replaces J, so the last setter called wins.
        J = url;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder U(@Nullable File file) {
        J = file;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder V(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Integer resources go through super.V, unlike the other model setters.
        return (GlideRequestBuilder) super.V(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder W(@Nullable Object model) {
        J = model;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder X(@Nullable String string) {
        J = string;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder b0(@NonNull TransitionOptions transitionOptions) {
        // The superclass result is dropped; returning this keeps the builder type.
        super.b0(transitionOptions);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions B(boolean skip) {
        return (GlideRequestBuilder) super.B(skip);
    }

    public GlideRequestBuilder(@NonNull Glide glide,
                               @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
