/*
 * Base model giving every response a status, a total and a message with plain accessors;
 * subclasses inherit Serializable.
 */
package com.ts.zyy.model2;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public int status;
    public int total;
    /**
     * Starts null, while status and total start at 0.
     */
    public String message = null;

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
