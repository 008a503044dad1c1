package app.live.http.ext;

import app.util3.AppUtils;

import p.p.a.Function1;
import p.p.b.Intrinsics;
import p.p.b.Lambda;

import q.j0;

/**
 * Reads the body as a string, and if reading throws, defaultValue is returned instead of an
 * exception.
 */
public final class BodyStringLambda extends Lambda implements Function1<j0, String> {

    public final String defaultValue;

    public BodyStringLambda(String defaultValue) {
        super(1);
        this.defaultValue = defaultValue;
    }

    @Override
    public String invoke(j0 p1) {
        Object outcome;
        j0 body = p1;
        Intrinsics.e(body, "body");
        try {
            outcome = body.r();
        } catch (Throwable th) {
            outcome = AppUtils.createFailure(th);
        }
        String str = this.defaultValue;
        if (outcome instanceof p.g.a) {
            outcome = str;
        }
        return (String) outcome;
    }
}
