package com.welrivo.base.common;

public class VUrl {
    // ID-photo endpoint; set by System property "welrivo.idphoto.url".
    public static String getCardBgUrl() {
        return System.getProperty("welrivo.idphoto.url", "https://idphoto.invalid/idphoto");
    }
}
