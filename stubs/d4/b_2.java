// Stand-in for Firebase datatransport's Encoding (d4.b_2 in this code): the name of a payload encoding.
package d4;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
