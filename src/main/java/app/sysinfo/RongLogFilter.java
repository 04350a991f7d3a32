package app.sysinfo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

/** 依 RongCloud 相關套件名稱與 so 檔名比對日誌文字 */
public final class RongLogFilter {
    public static final ArrayList<Pattern> rongSoPatterns = new ArrayList<>();
    public static final ArrayList<Pattern> ronIMSoPatterns = new ArrayList<>();
    public static final ArrayList<Pattern> rongCallPatterns = new ArrayList<>();
    public static final ArrayList<Pattern> rongLogPatterns = new ArrayList<>();

    static {
        addLinePattern(rongCallPatterns, ".*cn.rongcloud.*");
        addLinePattern(rongCallPatterns, ".*io.rong.callkit.*");
        addLinePattern(rongCallPatterns, ".*io.rong.calllib.*");
        addLinePattern(rongSoPatterns, ".*RongRTC.*.so.*");
        addLinePattern(rongLogPatterns, ".*io.rong.*");
        addLinePattern(ronIMSoPatterns, ".*RongIM.*.so.*");
    }

    private static void addLinePattern(ArrayList<Pattern> patterns, String regex) {
        Pattern pattern = Pattern.compile(regex);
        if (pattern != null) {
            patterns.add(pattern);
        }
    }

    /**
     * A null or empty line, or a null or empty list, never matches. find() matches anywhere in the
     * line.
     */
    public static boolean matchesAny(String line, ArrayList<Pattern> patterns) {
        if (TextUtils.isEmpty(line)) return false;
        if (patterns == null || patterns.isEmpty()) return false;
        for (Pattern pattern : patterns) {
            if (pattern.matcher(line).find()) {
                return true;
            }
        }
        return false;
    }

    /** 任一行符合通話相關套件時回傳 2，否則回傳 1 */
    public static int classifyLog(String text) {
        if (TextUtils.isEmpty(text)) {
            return 1;
        }
        // Any line matching a call pattern returns 2. Call patterns are tested first because
        // ".*io.rong.*" also matches callkit and calllib lines. A plain io.rong line does not
        // stop the scan, so a call line that follows it still returns 2.
        String[] lines = text.split("\n");
        for (String line : lines) {
            if (matchesAny(line, rongCallPatterns)) {
                return 2;
            }
            if (matchesAny(line, rongLogPatterns)) {
                continue;
            }
        }
        return 1;
    }
}
