/*
 * ConfigStore with no members; its constructor ignores the UrlConfig it receives.
 */
package app.links.config;

import app.links.config.base.ConfigStore;

public class ConfigStoreImpl implements ConfigStore {
    public ConfigStoreImpl(UrlConfig config) {
    }
}
