package com.welrivo.base.entitys;

/**
 * Mutable holder for a product's id, name, type and two prices. All five fields are Strings with
 * no validation. Prices are kept as text, so comparing or summing them requires parsing first, and
 * a null or empty price passes through unchanged.
 */
public class AppProductInfo {
    private String id;
    private String product_name;
    private String vip_type;
    private String original_price;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getVip_type() {
        return vip_type;
    }

    public void setVip_type(String vip_type) {
        this.vip_type = vip_type;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
