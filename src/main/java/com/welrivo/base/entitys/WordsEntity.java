package com.welrivo.base.entitys;

/**
 * Holds one words string, which is null until setWords is called.
 */
public class WordsEntity {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
