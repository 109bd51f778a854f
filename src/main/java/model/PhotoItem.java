/*
 * Pairs an integer key with a label. Equality and hash depend on the key alone, so items with the
 * same key but different labels count as equal.
 */
package model;

// 子项目内容
public class PhotoItem {

    /**
     * 子项目id
     */
    private int key;

    /**
     * 子项目名称
     */
    private String label;

    public PhotoItem(int key, String label) {
        this.key = key;
        this.label = label;
    }

    public PhotoItem() {
        super();
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof PhotoItem)) {
            return false;
        }

        PhotoItem other = (PhotoItem) o;
        if (this.key != other.key) {
            return  false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The key itself is the hash, which stays consistent with equals comparing only keys.
        return key;
    }
}
