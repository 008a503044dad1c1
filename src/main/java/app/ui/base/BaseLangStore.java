/*
 * Subclass of LocalLangStore with an empty body, so it only inherits.
 */
package app.ui.base;

import app.language.dialog.LocalLangStore;

public class BaseLangStore extends LocalLangStore {

}
