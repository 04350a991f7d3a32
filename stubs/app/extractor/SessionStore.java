// Stand-in for Play Core's extraction session store (app.extractor.SessionStore in this code): the
// sessions by id, guarded by one lock, and the tasks run against them.
package app.extractor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SessionStore {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Integer, Session> sessions = new HashMap<>();

    public Session getSession(int id) {
        Session session = sessions.get(id);
        if (session == null) throw new ExtractionException("Session " + id + " not found", id);
        return session;
    }

    public void unlock() {
        lock.unlock();
    }

    public void execute(Runnable task) {
        lock.lock();
        try {
            task.run();
        } finally {
            lock.unlock();
        }
    }

    public static final class Session {
        public final State state = new State();
    }

    public static final class State {
        public int status;
    }
}
