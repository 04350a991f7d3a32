// Stand-in for Firebase datatransport's PriorityMapping (priority.PriorityMapping in this code):
// checks a stored priority value (0 default, 1 very low, 2 highest).
package priority;

public final class PriorityMapping {
    public static int valueOf(int value) {
        if (value < 0 || value > 2) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return value;
    }
}
