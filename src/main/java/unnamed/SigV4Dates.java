package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The SigV4 date pair of one request: first the scope date (yyyyMMdd), second, also read as amzDate, the
 * x-amz-date stamp (yyyyMMdd'T'HHmmss'Z'), both in UTC.
 */
public final class SigV4Dates extends ValuePair {
    public final Object amzDate;

    public SigV4Dates(int kind) {
        this(new Date());
    }

    private SigV4Dates(Date now) {
        super(format("yyyyMMdd", now), format("yyyyMMdd'T'HHmmss'Z'", now));
        this.amzDate = this.second;
    }

    private static String format(String pattern, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(S3RequestSigner.timeZone);
        return format.format(date);
    }
}
