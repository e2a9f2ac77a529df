/*
 * A media3 DataSource.Factory whose every created source is the shared
 * PlaceholderDataSource.INSTANCE rather than a new object.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    @Override // androidx.media3.datasource.DataSource.Factory
    public final DataSource createDataSource() {
        return PlaceholderDataSource.INSTANCE;

    }
}
