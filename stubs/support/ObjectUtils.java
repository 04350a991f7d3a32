// Stand-in for Play services' Objects helper (support.ObjectUtils in this code): equality and a
// toString builder.
package support;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static final class ToStringBuilder {
        private final StringBuilder text;
        private boolean first = true;

        public ToStringBuilder(Object owner) {
            text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
        }

        /**
         * Value precedes name here, unlike Play services' ToStringHelper.add, which takes the name
         * first.
         */
        public ToStringBuilder add(Object value, String name) {
            text.append(first ? "" : ", ").append(name).append('=').append(value);
            first = false;
            return this;
        }

        @Override
        public String toString() {
            return text + "}";
        }
    }
}
