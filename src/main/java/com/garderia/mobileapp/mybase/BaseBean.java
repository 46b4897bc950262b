package com.garderia.mobileapp.mybase;

/**
 * Envelope of every server reply: code ("200" = success), msg, and the result of type T.
 */
public class BaseBean<T> {
    private String code;
    private String msg;
    private T result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    /**
     * The code is compared as text, so a missing code or a numeric 200 with extra characters
     * counts as failure.
     */
    public boolean isSuccess() {
        return "200".equals(code);
    }
}
