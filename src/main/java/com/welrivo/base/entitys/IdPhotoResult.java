/*
 * Response wrapper with an int code, a message and a PKDataBean payload. data stays null unless
 * set, so reading the image through getData() needs a null check.
 */
package com.welrivo.base.entitys;

public class IdPhotoResult {
    private int code;
    private String msg;
    private PKDataBean data;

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

    public PKDataBean getData() {
        return data;
    }

    public void setData(PKDataBean data) {
        this.data = data;
    }
}
