// Stand-in for Play Core's asset-pack session source (app.extractor.SessionSource in this code).
package app.extractor;

public interface SessionSource {
}
