// Stand-in for Firebase's DefaultUserAgentPublisher (useragent.DefaultAgentPublisher in this code):
// "name/version" of every library, space-separated.
package useragent;

import java.util.Set;

public final class DefaultAgentPublisher implements AgentPublisher {
    public final Set<LibraryVersion> versions;
    public final VersionRegistry registry;

    public DefaultAgentPublisher(Set<LibraryVersion> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }

    @Override
    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (LibraryVersion v : versions) agent.append(agent.length() == 0 ? "" : " ").append(v.name).append('/').append(v.version);
        // With versions empty, this adds no leading space; Firebase's publisher puts one before
        // registered versions.
        for (LibraryVersion v : registry.versions) agent.append(agent.length() == 0 ? "" : " ").append(v.name).append('/').append(v.version);
        return agent.toString();
    }
}
