/*
 * Tracks one stored flag. markGuideShown writes it as true, and hasExpired reports true until that
 * write has happened, because a missing value reads as false.
 */
package session;

import prefs.PreferenceStore;

/**
 * 本机的使用会话：引导页展示过即开始会话，记录保存在 PreferenceStore 中；
 * 没有记录（新安装或数据被清除）时会话视为已过期，隐私协议需要重新展示。
 */
public class SessionManager {

    private static final String KEY_GUIDE_SHOWN = "session_guide_shown";

    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public void markGuideShown() {
        PreferenceStore.putBoolean(KEY_GUIDE_SHOWN, true);
    }

    public boolean hasExpired() {
        return !PreferenceStore.getBoolean(KEY_GUIDE_SHOWN, false);
    }
}
