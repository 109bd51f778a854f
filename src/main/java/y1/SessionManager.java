/*
 * Eagerly created singleton holding one random UUID without dashes, so every caller in the process
 * reads the same session id.
 */
package y1;

import java.util.UUID;

/**
 * 会话 id：每次进程启动生成一个，本次运行的所有上报共用
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    /**
     * Created along with the class, so each new process gets a new id.
     */
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }
}
