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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
/**
 * Request manager whose builders are GlideRequestBuilder instances.
 */
public class GlideRequestManager extends RequestManager {
    @NonNull
    @Override
    @CheckResult
    public RequestBuilder i(@NonNull Class resourceClass) {
        // Builds this app's builder type; the casts below assume builders of this class.
        return new GlideRequestBuilder<>(e_3, this, resourceClass, f_3);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder j() {
        return (GlideRequestBuilder) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder k() {
        return (GlideRequestBuilder) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder l() {
        return (GlideRequestBuilder) super.l();
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder n(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) k().S(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder o(@Nullable Uri uri) {
        // T is called for its effect on the builder; the object from k() is what is returned.
        RequestBuilder builder = k();
        builder.load(uri);
        return (GlideRequestBuilder) builder;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder p(@Nullable File file) {
        RequestBuilder builder = k();
        // Writes J and N directly, the same fields GlideRequestBuilder.U sets.
        builder.J = file;
        builder.N = true;
        return (GlideRequestBuilder) builder;
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder q(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder) k().V(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public RequestBuilder r(@Nullable String string) {
        RequestBuilder builder = k();
        builder.load(string);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public void u(@NonNull RequestOptions options) {
        // Plain options are copied into GlideRequestOptions so later chained calls keep that type;
        // instances of it pass through unchanged.
        if (!(options instanceof GlideRequestOptions)) {
            options = new GlideRequestOptions().applyBase(options);
        }
        super.u(options);
    }

    public GlideRequestManager(@NonNull Glide glide,
                               @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
