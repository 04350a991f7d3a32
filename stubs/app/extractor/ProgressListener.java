// Stand-in for Play Core's extraction progress listener (app.extractor.ProgressListener in this code).
package app.extractor;

public interface ProgressListener {
    void onProgress(int sessionId, long bytesDone);
}
