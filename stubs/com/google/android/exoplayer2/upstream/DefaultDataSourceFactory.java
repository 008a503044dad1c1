// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Local (file, asset, content) sources, and the base factory for network uris. */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    public final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return baseDataSourceFactory.createDataSource();
    }
}
