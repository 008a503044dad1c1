package app.init;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d.g.a.n.m_2;
import d.g.a.n.o_2;
import d.g.a.n.t_2;

/**
 * Overrides narrow the result by cast so chains keep this type; a ClassCastException follows if a
 * superclass call returns another class.
 */
public final class GlideRequestOptions extends d.g.a.r.e implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a A(@NonNull m_2 key) {
        return (GlideRequestOptions) super.A(key);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a B(boolean skip) {
        return (GlideRequestOptions) super.B(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a C(@NonNull t_2 transformation) {
        // Delegates to D with true rather than to super.C.
        return (GlideRequestOptions) super.D(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a H(boolean orientationExif) {
        return (GlideRequestOptions) super.H(orientationExif);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a a(@NonNull d.g.a.r.a other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public d.g.a.r.a c() {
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
    public d.g.a.r.a e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a f(@NonNull Class clazz) {
        return (GlideRequestOptions) super.f(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a g(@NonNull d.g.a.n.v.k_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.g(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a i(@NonNull d.g.a.n.x.c.l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a j(@DrawableRes int errorId) {
        return (GlideRequestOptions) super.j(errorId);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a k(@DrawableRes int placeholderId) {
        return (GlideRequestOptions) super.k(placeholderId);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a l(@NonNull d.g.a.n.b format) {
        // Writes the same format under two option keys, chaining through y so each step keeps this
        // type.
        return (GlideRequestOptions) y(d.g.a.n.x.c.m_2.f_3, format).y(d.g.a.n.x.g.i_2.a, format);
    }

    @Override
    @NonNull
    public d.g.a.r.a o() {
        // Sets the flag and returns this with no superclass call.
        x = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a p() {
        return (GlideRequestOptions) super.p();
    }

    @CheckResult
    @Override
    @NonNull
    public d.g.a.r.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a r() {
        return (GlideRequestOptions) super.r();
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a t(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.t(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a u(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.u(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a v(@Nullable Drawable drawable) {
        return (GlideRequestOptions) super.v(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a w(@NonNull d.g.a.f priority) {
        return (GlideRequestOptions) super.w(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public d.g.a.r.a y(@NonNull o_2 option, @NonNull Object value) {
        return (GlideRequestOptions) super.y(option, value);
    }

    /**
     * Typed form of a(); GlideRequestManager.u uses it to turn plain options into this class.
     */
    @CheckResult
    @NonNull
    public GlideRequestOptions applyBase(@NonNull d.g.a.r.a<?> other) {
        return (GlideRequestOptions) super.a(other);
    }
}
