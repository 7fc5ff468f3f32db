/*
 * Generic holder for one server reply; the no-argument constructor and setters let a bean-style
 * JSON library fill it.
 */
package net.altenex.oa.kernel.model;

/**
 * The server's envelope {code, msg, data}; code 0 means success.
 */
public class Response<T> {

    private int code;
    private String msg;
    private T data;

    public Response() {
    }

    public Response(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Any non-zero code, negative included, is a failure; a Response built with no arguments has
     * code 0 and so counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
