/*
 * A status.Status that also stores an error code and a duration in milliseconds, kept as
 * ERROR_CACHE_DURATION_MILLIS.
 */
package app.extractor;

public final class TimedErrorStatus extends status.Status {
   public final long ERROR_CACHE_DURATION_MILLIS;
   public final int errorCode;

   public TimedErrorStatus(int code, String moduleName, int errorCode, long durationMillis) {
      super(code, moduleName);
      this.errorCode = errorCode;
      this.ERROR_CACHE_DURATION_MILLIS = durationMillis;
   }
}
