package app.rank.api;

import com.google.gson.Gson;

import d.a.net.ApiProvider;
import app.purchase.PurchaseManager;

import java.util.Objects;

import s.c0;

public class RankApiService extends ApiProvider<RankApi> {
    public RankApiService() {
        super(PurchaseManager.INSTANCE.getApiBaseUrl());
    }

    @Override
    public void initRetrofit() {
        super.initRetrofit();
        c0 current = this.retrofit;
        // Fails fast with a NullPointerException if super.initRetrofit left retrofit unset.
        Objects.requireNonNull(current);
        // The builder starts from the current instance, so its settings are kept. The Gson-backed
        // factory is added on top.
        c0.a builder = new c0.a(current);
        Gson gson = new Gson();
        s.h0.a.a factory = new s.h0.a.a(gson);
        builder.d.add(factory);
        this.retrofit = builder.b();
    }
}
