/*
 * Interface with no methods; UrlConfigBase holds one lazily as its store.
 */
package app.links.config.base;

public interface ConfigStore {
}
