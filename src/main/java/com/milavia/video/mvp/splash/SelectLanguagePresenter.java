/*
 * Sends the chosen language to the server and, when the reply parses to true, tells the attached
 * view which language was accepted.
 */
package com.milavia.video.mvp.splash;

import app.parser.AppUtils;

import d.a.error.RequestError;

import d.a.net.parse.JsonObjectParser;

import android.text.TextUtils;

import com.simple.mvp.SafePresenter;

import app.core.api.model.LanguageModel;
import app.core.api.service.LanguageApi;
import d.a.net.ApiProvider;
import com.simple.mvp.MvpView;

import org.json.JSONObject;

public class SelectLanguagePresenter extends SafePresenter<SelectLanguagePresenter.SelectLangMvpView> {

    public LanguageModel repository = new LanguageModel();

    public void selectLanguage(String askLang) {
        ApiProvider client = this.repository;
        JSONObject body = new JSONObject();
        // t_lang is sent only for a non-empty code, while "type" is always "default"; a null or
        // empty code sends a body holding just the type.
        if (askLang != null && !TextUtils.isEmpty(askLang)) {
            AppUtils.putJsonSafely(body, "t_lang", askLang);
        }
        AppUtils.putJsonSafely(body, "type", "default");
        ((LanguageApi) client.getService()).selectLanguage(ApiProvider.buildJsonBody(body)).enqueue(new JsonObjectParser<>((error, aBoolean) -> onSelectLanguageResponse(askLang, error, aBoolean), net.valnelor.parse.StatusParser.INSTANCE));
    }

    public static void acknowledgeSelectLanguage(RequestError error, Boolean aBoolean) {

    }

    /**
     * Only a non-null true reply reaches the view; an error or a false reply is dropped without
     * notice.
     */
    public void onSelectLanguageResponse(String askLang, RequestError response, Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            this.getView().onSelectLanguageSuccess(askLang);
        }
    }

    public interface SelectLangMvpView extends MvpView {
        void onSelectLanguageSuccess(String askLang);
    }
}
