// Stand-in for Firebase's GlobalLibraryVersionRegistrar (useragent.VersionRegistry in this code):
// library versions registered at run time.
package useragent;

import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<LibraryVersion> versions = new HashSet<>();
}
