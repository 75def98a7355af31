package com.welrivo.base.entitys;

/**
 * Holds two untyped fields, words_result and result. Callers must cast or convert them, and each
 * stays null until set.
 */
public class BaiduRespone {
    private Object words_result;
    private Object result;

    public Object getWords_result() {
        return words_result;
    }

    public void setWords_result(Object words_result) {
        this.words_result = words_result;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
