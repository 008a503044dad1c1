// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2.upstream;

/** HTTP sources with a user agent. */
public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
    }

    @Override
    public DataSource createDataSource() {
        return new HttpDataSource() {
        };
    }
}
