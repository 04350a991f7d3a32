/*
 * These static helpers treat null the same as empty: the emptiness checks return true for null and
 * size returns 0. Most other methods are aliases that delegate to the four isEmpty overloads, to
 * size or to Objects.equals, so any of them gives the same answer as the method it wraps. A few
 * extras trim, stringify, compare for change or format a date.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/** Null-safe checks on texts and collections, shared by the whole app. */
public final class ListUtils {
    /** The app's version name, read once from the package manager by its first user. */
    public static String versionName;

    /**
     * The private constructor means the class is never instantiated; every member is static.
     */
    private ListUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * These four text aliases all reduce to isEmpty(CharSequence), so whitespace counts as
     * content; use isBlank to ignore it.
     */
    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isTextEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    /** True when the text is empty once trimmed. */
    public static boolean isBlank(CharSequence text) {
        // trim strips characters up to and including the space character, so text made only of
        // spaces, tabs or newlines counts as blank.
        return text == null || text.toString().trim().isEmpty();
    }

    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int sizeOf(Collection<?> list) {
        return size(list);
    }

    /**
     * All three equality aliases are null-safe: two nulls are equal, and a null against a non-null
     * value is not.
     */
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Reports whether the value changed. */
    public static boolean checkChanged(Object newValue, Object oldValue) {
        // This is the inverse of Objects.equals: for example checkChanged(null, null) is false,
        // and checkChanged("a", null) is true.
        return !Objects.equals(newValue, oldValue);
    }

    /**
     * Throws NullPointerException carrying the given message when the value is null; otherwise
     * returns the same value.
     */
    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static String describe(Object value) {
        // String.valueOf turns a null reference into the text "null" instead of throwing.
        return String.valueOf(value);
    }

    /** A date without time, for birthdays. */
    public static String formatDate(long timeMs) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // US locale keeps month names in English, and the device's default time zone applies; for
        // example, 0 ms in UTC formats as Jan 1, 1970.
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(timeMs));
    }
}
