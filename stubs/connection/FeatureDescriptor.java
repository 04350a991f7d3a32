// Stand-in for Play services' Feature (connection.FeatureDescriptor in this code): a named feature
// of a Google API and its version.
package connection;

public final class FeatureDescriptor {
    public final String name;
    public final long version;

    public FeatureDescriptor(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
