package app.config;

/**
 * JavaBean
 */
public class Config {
    private int level;
    private String title;

    private int count;
    private String tag;

    public void setTitle(String title) {
        this.title = title;
    }
    public void setCount(int count){
        this.count = count;
    }
    /**
     * No getters exist, so values set here are never read back.
     */
    public void setLevel(int level){
        this.level = level;
    }
    public void setTag(String tag){
        this.tag = tag;
    }
}
