/*
 * Logging facade over the orhanobut Logger library. The static block installs one Logcat adapter
 * with a pretty format when the class loads. Each logX method joins its arguments through
 * formatArgs and logs the result at its own priority. A null tag drops the message before any
 * formatting happens.
 */
package app.util2;

import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger
{
    static {
        // 初始化日志输出配置.
        PrettyFormatStrategy.Builder configure = PrettyFormatStrategy.newBuilder();
        configure.showThreadInfo(false);
        // One method line is printed, and methodOffset(7) skips seven extra stack frames before
        // that line is chosen.
        configure.methodCount(1);
        configure.methodOffset(7);
        configure.logStrategy(new LogcatLogStrategy());
        PrettyFormatStrategy formatStrategy = configure.build();
        AndroidLogAdapter adapter = new AndroidLogAdapter(formatStrategy)
        {
            @Override
            public final boolean isLoggable(int priority, String tag)
            {
                // Every priority and tag passes, so debug messages are printed in every build
                // type.
                return true;
            }
        };
        com.orhanobut.logger.Logger.addLogAdapter(adapter);
    }

    /**
     * Each argument is prefixed with "|". A null becomes "(null)", a Throwable becomes its stack
     * trace and anything else its toString. So ("id", null, 3) gives "|id|(null)|3", and no
     * arguments give "". The capacity of 250 is only a sizing hint.
     */
    public static String formatArgs(Object[] args)
    {
        if (args.length == 0)
        {
            return "";
        }

        final String delimiter = "|";
        final StringBuilder strbuilder = new StringBuilder(250);
        int argsLength = args.length;
        for (int i = 0; i < argsLength; i++)
        {
            Object obj = args[i];
            strbuilder.append(delimiter);
            if (obj != null)
            {
                if (obj instanceof Throwable)
                {
                    String stackTrace = null;

                    Throwable exception = (Throwable) obj;
                    try
                    {
                        // Log.getStackTraceString is tried first. The manual print below runs only
                        // if that call throws or returns null.
                        stackTrace = Log.getStackTraceString(exception);
                    }
                    catch (Throwable e)
                    {
                        stackTrace = null;
                    }
                    if (stackTrace == null)
                    {
                        StringWriter buffer = null;
                        PrintWriter writer = null;
                        try
                        {
                            buffer = new StringWriter();
                            writer = new PrintWriter(buffer);
                            ((Throwable) exception).printStackTrace(writer);
                            // Each cause in the chain is printed to the same writer after the
                            // throwable itself.
                            Throwable cause = exception.getCause();
                            while (cause != null)
                            {
                                cause.printStackTrace(writer);
                                cause = cause.getCause();
                            }
                        }
                        catch (Throwable ex)
                        {
                            // ignore
                        }
                        finally
                        {
                            if (writer != null)
                            {
                                writer.close();
                                writer = null;
                            }
                            if (buffer != null)
                            {
                                try
                                {
                                    buffer.close();
                                }
                                catch (IOException ex)
                                {
                                    // ignore
                                }
                            }
                        }
                        // StringWriter.close has no effect, so its text can still be read after
                        // the finally block. buffer is null only if creating it failed.
                        stackTrace = buffer != null ? buffer.toString() : "";
                    }
                    strbuilder.append(stackTrace);
                }
                else
                {
                    String str = obj.toString();
                    strbuilder.append(str);
                }
            }
            else
            {
                strbuilder.append("(null)");
            }
        }
        return strbuilder.toString();
    }

    public static void logDebug(String tag, Object... args)
    {
        if (tag == null)
        {
            return;
        }
        String formatStr = formatArgs(args);
        // The throwable slot gets null because any stack traces are already inside formatStr.
        com.orhanobut.logger.Logger.log(Log.DEBUG, tag, formatStr, null);
    }

    public static void logError(String tag, Object... args)
    {
        if (tag == null)
        {
            return;
        }
        String formatStr = formatArgs(args);
        com.orhanobut.logger.Logger.log(Log.ERROR, tag, formatStr, null);
    }

    public static void logWarn(String tag, Object... args)
    {
        if (tag == null)
        {
            return;
        }
        String formatStr = formatArgs(args);
        com.orhanobut.logger.Logger.log(Log.WARN, tag, formatStr, null);
    }
}
