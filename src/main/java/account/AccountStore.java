/*
 * Lazily created singleton that writes the login user data string to PreferenceStore under one
 * fixed key, keeping no copy in memory.
 */
package account;

import prefs.PreferenceStore;

/**
 * 本地保存的登录用户数据（登录返回的用户信息串），退出登录时置空
 */
public class AccountStore {
    private static final String KEY_USER_DATA = "user_data";

    private static volatile AccountStore instance;

    /**
     * Double-checked locking: the volatile field publishes the built instance, and the second null
     * check stops two threads that both saw null from each creating one.
     */
    public static AccountStore getInstance() {
        if (instance == null) {
            synchronized (AccountStore.class) {
                if (instance == null) {
                    instance = new AccountStore();
                }
            }
        }
        return instance;
    }

    private AccountStore() {
    }

    public void setUserData(String userData) {
        PreferenceStore.putString(KEY_USER_DATA, userData);
    }
}
