package app.profile;

import java.util.regex.Pattern;

/**
 * Input checks and the contact-detail filters for outgoing chat text. Callers use find(), so the
 * patterns carry no anchors; a whole-input check uses matches().
 */
public final class RegexPatterns {
    /** A password: 6 to 20 characters without spaces. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("\\S{6,20}");

    /** An e-mail address. */
    public static final Pattern validInput = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");

    /** E-mail addresses. */
    public static final Pattern PRIMARY_FILTER = validInput;

    /** Links, phone numbers and @handles. */
    public static final Pattern SECONDARY_FILTER = Pattern.compile(
            "(?i)(https?://\\S+|www\\.\\S+|\\+?\\d[\\d\\s().-]{6,}\\d|@[A-Za-z0-9_.]{3,})");

    /** Any remaining run of four or more digits. */
    public static final Pattern SHORT_FILTER = Pattern.compile("\\d{4,}");

    private RegexPatterns() {
    }
}
