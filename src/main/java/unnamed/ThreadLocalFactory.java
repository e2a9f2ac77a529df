/*
 * Supplies a separate value per thread. Kind 0 gives each thread its own formatter for a "day, dd
 * Mon yyyy HH:mm:ss GMT" pattern in GMT with US names; any other kind gives a per-thread Random.
 * Separate copies matter because SimpleDateFormat is not thread-safe.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        if (this.kind != 0) {
            return new Random();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling them
        // into the next month.
        simpleDateFormat.setLenient(false);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat;
    }
}
