/*
 * Checked exception that carries a message for OA HTTP request failures.
 */
package net.altenex.oa.kernel.http;

/**
 * 描述　: 基于OA的http请求返回的异常
 */

public class OAHttpException extends Exception {

    public OAHttpException(String msg) {
        super(msg);
    }
}
