/*
 * Holds a result made of a type string and a nested WordsDTO that carries one word string. It has
 * only getters and setters, and each field stays null until it is set.
 */
package com.welrivo.base.entitys;

public class WordResult {

    /**
     * words_type : idcard
     */

    private String words_type;
    /**
     * Null until setWords is called, so getWords().getWord() needs a null check first.
     */
    private WordsDTO words;

    public String getWords_type() {
        return words_type;
    }

    public void setWords_type(String words_type) {
        this.words_type = words_type;
    }

    public WordsDTO getWords() {
        return words;
    }

    public void setWords(WordsDTO words) {
        this.words = words;
    }

    public static class WordsDTO {
        private String word;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
