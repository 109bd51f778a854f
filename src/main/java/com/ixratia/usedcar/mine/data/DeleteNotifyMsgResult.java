/*
 * Describes a deletion outcome through public fields, a result code and string accessors; code
 * itself has no getter or setter.
 */
package com.ixratia.usedcar.mine.data;

import java.io.Serializable;
import java.util.List;

public class DeleteNotifyMsgResult implements Serializable {

    public String deleteDesc;
    /**
     * These are not final, and code copies FAILURE when each instance is built. A fresh object
     * therefore has code -1 until it is assigned 0 or another value.
     */
    public static int FAILURE = -1;
    public static int SUCCESS = 0;
    public int code = FAILURE;
    public List<String> deleteInfoDescList;
    public String deleteTimeDesc;

    public String getDeleteDesc() {
        return deleteDesc;
    }

    public List<String> getDeleteInfoDescList() {
        return deleteInfoDescList;
    }

    public String getDeleteTimeDesc() {
        return deleteTimeDesc;
    }

    public void setDeleteDesc(String deleteDesc) {
        this.deleteDesc = deleteDesc;
    }

    public void setDeleteInfoDescList(List<String> deleteInfoDescList) {
        this.deleteInfoDescList = deleteInfoDescList;
    }

    public void setDeleteTimeDesc(String deleteTimeDesc) {
        this.deleteTimeDesc = deleteTimeDesc;
    }
}
