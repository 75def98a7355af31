/*
 * Mutable request settings for building an ID photo: source image text, background color,
 * resolution, output and print sizes, print background and a dress value. Nothing checks that the
 * sizes or dpi are positive. Nothing checks that the color strings are well formed.
 */
package com.welrivo.base.entitys;

public class IdPhotoParameter {
    /**
     * Holds the image bytes as Base64 text, such as Base64Util.encode produces without line
     * breaks.
     */
    private String base64;
    private String bgColor;
    /**
     * dpi is dots per inch, so a millimetre size converts by mm / 25.4 × dpi; for example, 25 at
     * 300 dpi gives about 295 px.
     */
    private int dpi;
    private int mmWidth;
    private int mmHeight;
    private int printMmWidth;
    private int printMmHeight;
    private String printBgColor;
    private String dress;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public int getMmWidth() {
        return mmWidth;
    }

    public void setMmWidth(int mmWidth) {
        this.mmWidth = mmWidth;
    }

    public int getMmHeight() {
        return mmHeight;
    }

    public void setMmHeight(int mmHeight) {
        this.mmHeight = mmHeight;
    }

    public int getPrintMmWidth() {
        return printMmWidth;
    }

    public void setPrintMmWidth(int printMmWidth) {
        this.printMmWidth = printMmWidth;
    }

    public int getPrintMmHeight() {
        return printMmHeight;
    }

    public void setPrintMmHeight(int printMmHeight) {
        this.printMmHeight = printMmHeight;
    }

    public String getPrintBgColor() {
        return printBgColor;
    }

    public void setPrintBgColor(String printBgColor) {
        this.printBgColor = printBgColor;
    }

    public String getDress() {
        return dress;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }
}
