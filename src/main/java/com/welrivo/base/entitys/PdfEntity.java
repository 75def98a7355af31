package com.welrivo.base.entitys;

/**
 * One file entry filled by PdfSelectActivity. The name becomes the print job name, and the path is
 * passed to MyPrintPdfAdapter.
 */
public class PdfEntity {
    private String name;
    private String path;

    public PdfEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
