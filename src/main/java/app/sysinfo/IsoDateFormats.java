package app.sysinfo;

import java.text.SimpleDateFormat;

/**
 * 日期格式常數。
 */
public final class IsoDateFormats {
    /** ISO 8601 日期時間格式，含毫秒與時區偏移。 */
    public static final SimpleDateFormat ISO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
}
