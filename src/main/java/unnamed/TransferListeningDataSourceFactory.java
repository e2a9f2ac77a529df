/*
 * Media3 DataSource factory that creates a data source from the OkHttp upstream factory on each
 * call and wraps it in a ThrottledDataSource that shares one transfer listener.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class TransferListeningDataSourceFactory implements DataSource.Factory {
    public final OkHttpDataSource.Factory upstreamFactory;
    public final LambdaWrapper transferListener;

    public TransferListeningDataSourceFactory(OkHttpDataSource.Factory factory, LambdaWrapper transferListener) {
        this.upstreamFactory = factory;
        this.transferListener = transferListener;
    }

    @Override
    public final DataSource createDataSource() {
        DataSource dataSourceCreateDataSource = this.upstreamFactory.createDataSource();
        // A null result from the upstream factory throws NullPointerException, naming
        // createDataSource(...).
        Intrinsics.checkNotNullExpressionValue(dataSourceCreateDataSource, "createDataSource(...)");
        LambdaWrapper listener = this.transferListener;
        // A new wrapper is made for each call, but every wrapper receives the same listener
        // object.
        return new ThrottledDataSource(dataSourceCreateDataSource, listener);
    }
}
