package app.init;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import d.g.a.n.m_2;
import d.g.a.n.o_2;
import d.g.a.n.t_2;

import java.io.File;

/**
 * Overrides narrow return types by cast; model setters write J, set N and return this directly.
 */
public class GlideRequestBuilder<TranscodeType> extends d.g.a.i_2<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 I(@Nullable d.g.a.r.d_2 requestListener) {
        // The superclass result is dropped and this is returned, keeping the builder type.
        super.I(requestListener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 K_2(@NonNull d.g.a.r.a requestOptions) {
        return (GlideRequestBuilder) super.K_2(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a a(@NonNull d.g.a.r.a requestOptions) {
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
    public d.g.a.r.a d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    @CheckResult
    public d.g.a.r.a e_4() {
        // Goes through clone() so the copy keeps this subclass.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a f(@NonNull Class clazz) {
        return (GlideRequestBuilder) super.f(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a g(@NonNull d.g.a.n.v.k_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.g(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a i(@NonNull d.g.a.n.x.c.l_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a j(@DrawableRes int errorId) {
        return (GlideRequestBuilder) super.j(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a k(@DrawableRes int placeholderId) {
        return (GlideRequestBuilder) super.k(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a r() {
        return (GlideRequestBuilder) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a t(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.t(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a u(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.u(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a v(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.v(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a w(@NonNull d.g.a.f priority) {
        return (GlideRequestBuilder) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a y(@NonNull o_2 option, @NonNull Object value) {
        return (GlideRequestBuilder) super.y(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a C(@NonNull t_2 transformation) {
        // Calls D with true rather than super.C.
        return (GlideRequestBuilder) D(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a G(@NonNull t_2[] transformations) {
        return (GlideRequestBuilder) super.G(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a A(@NonNull m_2 key) {
        return (GlideRequestBuilder) super.A(key);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 Z(@Nullable d.g.a.i_2 thumbnailRequest) {
        // Stores the thumbnail request as given; null clears it.
        L = thumbnailRequest;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 R(@Nullable d.g.a.r.d_2 requestListener) {
        K = null;
        super.I(requestListener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a H(boolean orientationExif) {
        return (GlideRequestBuilder) super.H(orientationExif);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 S(@Nullable Drawable drawable) {
        // Unlike the Uri, File, Object and String setters, this one also applies options built
        // from k_2.a_4.
        J = drawable;
        N = true;
        return (GlideRequestBuilder) K_2(d.g.a.r.e.I(d.g.a.n.v.k_2.a_4));
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 T(@Nullable Uri url) {
        // Each model setter replaces J, so the last setter called wins.
        J = url;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 U(@Nullable File file) {
        J = file;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 V(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Integer resources go through super.V, unlike the other model setters.
        return (GlideRequestBuilder) super.V(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 W(@Nullable Object model) {
        J = model;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 X(@Nullable String string) {
        J = string;
        N = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.i_2 b0(@NonNull d.g.a.k_2 transitionOptions) {
        // The superclass result is dropped; returning this keeps the builder type.
        super.b0(transitionOptions);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a B(boolean skip) {
        return (GlideRequestBuilder) super.B(skip);
    }

    public GlideRequestBuilder(@NonNull d.g.a.c glide,
                               @NonNull d.g.a.j_2 requestManager, @NonNull Class<TranscodeType> transcodeClass,
                               @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
