package session;

import java.util.UUID;

/**
 * 应用会话：进程启动后生成一个会话 id，随请求上报（app_session_id）
 */
public class SessionTracker {

    private static final SessionTracker INSTANCE = new SessionTracker();

    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    private SessionTracker() {
    }

    public String getSessionId() {
        return sessionId;
    }
}
