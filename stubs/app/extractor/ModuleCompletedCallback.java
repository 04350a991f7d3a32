// Stand-in for Play Core's module-completed callback (app.extractor.ModuleCompletedCallback in this
// code): a service callback that also knows the session, module and module index.
package app.extractor;

import tasks.TaskCompletionSource;

public final class ModuleCompletedCallback extends ServiceCallback<Object> {
    public final int sessionId;
    public final String moduleName;
    public final int moduleIndex;

    public ModuleCompletedCallback(ServiceClient client, TaskCompletionSource source, int sessionId, String moduleName, int moduleIndex) {
        super(client, source);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.moduleIndex = moduleIndex;
    }
}
