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

/**
 * Request manager whose builders are GlideRequestBuilder instances.
 */
public class GlideRequestManager extends d.g.a.j_2 {
    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 i(@NonNull Class resourceClass) {
        // Builds this app's builder type; the casts below assume builders of this class.
        return new GlideRequestBuilder<>(e_3, this, resourceClass, f_3);
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 n(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) k().S(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 o(@Nullable Uri uri) {
        // T is called for its effect on the builder; the object from k() is what is returned.
        d.g.a.i_2 builder = k();
        builder.T(uri);
        return (GlideRequestBuilder) builder;
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 p(@Nullable File file) {
        d.g.a.i_2 builder = k();
        // Writes J and N directly, the same fields GlideRequestBuilder.U sets.
        builder.J = file;
        builder.N = true;
        return (GlideRequestBuilder) builder;
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 q(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder) k().V(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public d.g.a.i_2 r(@Nullable String string) {
        d.g.a.i_2 builder = k();
        builder.X(string);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public void u(@NonNull d.g.a.r.e options) {
        // Plain options are copied into GlideRequestOptions so later chained calls keep that type;
        // instances of it pass through unchanged.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().applyBase(options);
        }
        super.u(options);
    }

    public GlideRequestManager(@NonNull d.g.a.c glide,
                               @NonNull d.g.a.o.h lifecycle,
                               @NonNull d.g.a.o.l_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
