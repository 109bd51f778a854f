/*
 * Exposes the session id held by y1.SessionManager without storing a copy, so every reader sees
 * the same id.
 */
package session;

import y1.SessionManager;

/**
 * 应用会话：进程启动后生成的会话 id，随请求上报（app_session_id）；与监控上报共用 y1.SessionManager 的同一个 id
 */
public class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    private SessionTracker() {
    }

    public String getSessionId() {
        return SessionManager.getInstance().getSessionId();
    }
}
