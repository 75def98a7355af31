package com.welrivo.base.entitys;

import java.io.Serializable;

/**
 * Serializable record of one scan: creation time, file path, two result strings, a type and a
 * showAdapter string. Being Serializable, it can be passed whole as an Intent extra.
 */
public class OcrScanningEntity implements Serializable {
    /**
     * A long with no unit fixed here; 0 means it was never set.
     */
    private long createTime;
    private String path;
    /**
     * Plain Strings here, whereas BaiduRespone keeps same-named fields as Object, so copying from
     * one to the other needs a conversion to text.
     */
    private String words_result;
    private String result;
    private String type;
    private String showAdapter;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getWords_result() {
        return words_result;
    }

    public void setWords_result(String words_result) {
        this.words_result = words_result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShowAdapter() {
        return showAdapter;
    }

    public void setShowAdapter(String showAdapter) {
        this.showAdapter = showAdapter;
    }
}
