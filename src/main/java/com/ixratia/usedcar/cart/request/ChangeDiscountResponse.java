/*
 * Wraps the change-discount reply in a nested Result, so callers go through getResult() to reach
 * success and msg; getResult() returns null when the reply carried no result object.
 */
package com.ixratia.usedcar.cart.request;

import java.io.Serializable;

/**
 * 切换优惠活动的结果：result.success 为 false 时提示 result.msg
 */
public class ChangeDiscountResponse implements Serializable {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built on its own without an outer instance, and Serializable
     * like its holder.
     */
    public static class Result implements Serializable {

        /**
         * Primitive boolean, so a reply without this field reads false.
         */
        private boolean success;
        private String msg;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
