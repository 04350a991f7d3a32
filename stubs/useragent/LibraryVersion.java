// Stand-in for Firebase's LibraryVersion (useragent.LibraryVersion in this code): a library name and version.
package useragent;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
