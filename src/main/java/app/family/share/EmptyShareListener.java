/*
 * Share result listener whose success and failure calls both do nothing, for shares whose outcome
 * is not acted on.
 */
package app.family.share;

import share.callbacks.ShareCallback;

public class EmptyShareListener implements ShareCallback {
    @Override
    public void onFailure(String name, int statusCode, String errCode) {
    }

    @Override
    public void onSuccess(String name) {
    }
}
