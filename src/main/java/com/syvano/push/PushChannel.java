/*
 * Maps each push provider to its token and upload time in the shared PushConfig singleton, so
 * callers can work with a channel without knowing its preference keys. Each constant overrides the
 * three abstract methods. In each, saveToken writes the token and then stamps the current time as
 * the upload time.
 */
package com.syvano.push;

/**
 * 推送类型
 */

public enum PushChannel {
    GCM("gcm") {
        @Override
        public void saveToken(String token) {
            PushConfig.getInstance().setGcmToken(token);
            PushConfig.getInstance().saveGcmUploadTime();
        }

        @Override
        public String getToken() {
            return PushConfig.getInstance().getGcmToken();
        }

        @Override
        public long getUploadTime() {
            return PushConfig.getInstance().getGcmUploadTime();
        }
    },

    XIAOMI("xiaomi") {
        @Override
        public void saveToken(String token) {
            PushConfig.getInstance().setXiaomiToken(token);
            PushConfig.getInstance().saveMiUploadTime();
        }

        @Override
        public String getToken() {
            return PushConfig.getInstance().getXiaomiToken();
        }

        @Override
        public long getUploadTime() {
            return PushConfig.getInstance().getMiUploadTime();
        }
    };

    private String channel;

    PushChannel(String channel) {
        this.channel = channel;
    }

    public String getName() {
        return channel;
    }


    /**
     * Stores the token and records the current time, so getUploadTime reports when the token was
     * last saved.
     */
    public abstract void saveToken(String token);

    public abstract String getToken();

    public abstract long getUploadTime();
}
