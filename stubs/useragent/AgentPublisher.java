// Stand-in for Firebase's UserAgentPublisher (useragent.AgentPublisher in this code).
package useragent;

public interface AgentPublisher {
    String getUserAgent();
}
