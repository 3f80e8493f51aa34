package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SigV4 date pair of one request: first the scope date (yyyyMMdd), second, also read as W, the
 * x-amz-date stamp (yyyyMMdd'T'HHmmss'Z'), both in UTC.
 */
public final class cb1 extends ValuePair {
    public final Object W;

    public cb1(int kind) {
        this(new Date());
    }

    private cb1(Date now) {
        super(format("yyyyMMdd", now), format("yyyyMMdd'T'HHmmss'Z'", now));
        this.W = this.second;
    }

    private static String format(String pattern, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(S3RequestSigner.timeZone);
        return format.format(date);
    }
}
