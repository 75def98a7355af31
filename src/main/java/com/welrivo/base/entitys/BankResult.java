/*
 * Holds bank card details as four text fields plus a numeric card type. It has plain accessors and
 * no checks, so empty or malformed values are stored as given.
 */
package com.welrivo.base.entitys;

public class BankResult {
    private String bank_card_number;
    private String valid_date;
    private String bank_name;
    private String holder_name;
    /**
     * An int code whose values are not defined here; it reads 0 when never set.
     */
    private int bank_card_type;

    public String getBank_card_number() {
        return bank_card_number;
    }

    public void setBank_card_number(String bank_card_number) {
        this.bank_card_number = bank_card_number;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getHolder_name() {
        return holder_name;
    }

    public void setHolder_name(String holder_name) {
        this.holder_name = holder_name;
    }

    public int getBank_card_type() {
        return bank_card_type;
    }

    public void setBank_card_type(int bank_card_type) {
        this.bank_card_type = bank_card_type;
    }
}
