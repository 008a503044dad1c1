/*
 * Creates an Uploader bound to the default file-upload URL in UrlConfig; each createRepository
 * call builds a new one.
 */
package app.user.login;

import app.links.config.UrlConfig;
import app.user.repository.UserMarker;
import app.upload.Uploader;

public class RepositoryProvider implements UserMarker {
    public RepositoryProvider(UserProfileNavigator navigator) {
    }

    public Uploader createRepository() {
        return new Uploader(UrlConfig.DEFAULT.getFileUpload());
    }

    public RepositoryProvider() {
    }
}
