/*
 * Pairs a name with a float array; the constructor stores the array reference as given, without
 * copying.
 */
package com.welrivo.base.entitys;

public class  MyFilter{
    public String name;
    public float[] filter;

    public MyFilter() {
    }

    public MyFilter(String name, float[] filter) {
        this.filter = filter;
        this.name = name;
    }
}
