/*
 * Keeps one process-wide holder of message templates backed by two preference stores, with
 * template lists parsed from the JSON text kept in those stores. getSayHiTemplates fills its
 * cached list on first use from the entry for the current UI language. The template callbacks
 * write the stores.
 */
package app.chat.message2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.parser.AppUtils;
import app.language.LanguageManager;
import d.a.n1.app.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Message templates
 */
public class MessageTemplates {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile MessageTemplates instance;

    public SharedPrefs sayHiStore;
    public SharedPrefs chatTopicStore;

    public List<String> sayHiTemplates;
    public List<String> chatTopicTemplates;

    public MessageTemplates() {
        this.sayHiTemplates = new ArrayList<>();
        this.chatTopicTemplates = new ArrayList<>();

        this.sayHiStore = new SharedPrefs(AppUtils.getAppContext(), "message_say_hi_templates");
        this.chatTopicStore = new SharedPrefs(AppUtils.getAppContext(), "message_chat_topic_templates");
    }

    /**
     * Use current language, get say hi templates
     *
     * @return templates
     */
    public List<String> getSayHiTemplates() {
        String language = LanguageManager.getInstance().getUiLanguage();
        // The store is read only while the cached list is empty. Once the list holds entries it is
        // returned as is, even if the UI language has changed since. The live list is returned,
        // not a copy.
        if (!AppUtils.isNotEmptyCollection(this.sayHiTemplates)) {
            try {
                String templates = sayHiStore.getString(language, "");
                if (!TextUtils.isEmpty(templates)) {
                    parseTemplates(new JSONArray(templates), this.sayHiTemplates);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.sayHiTemplates;
    }

    /**
     * Get global Message templates instance
     *
     * @return single message templates instance
     */
    public static MessageTemplates getInstance() {
        if (instance == null) {
            synchronized (MessageTemplates.class) {
                if (instance == null) {
                    instance = new MessageTemplates();
                }
            }
        }
        return instance;
    }

    public final void parseTemplates(@NonNull JSONArray templates, List<String> list) {
        // An empty array leaves the existing list untouched rather than clearing it. Otherwise the
        // list is replaced, so ["Hi","Hello"] yields exactly two entries.
        if (templates.length() > 0) {
            list.clear();

            for (int i = 0; i < templates.length(); i++) {
                // A non-string element makes this cast throw partway through, leaving only the
                // entries added before it.
                String template = (String) templates.opt(i);
                list.add(template);
            }
        }
    }
}
