// Stand-in for the maker's base library com.viterbi.common: a failed request as seen by the callbacks.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
