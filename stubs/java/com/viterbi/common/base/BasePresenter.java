// Stand-in for the maker's base library com.viterbi.common: the presenter marker interface.
package com.viterbi.common.base;

public interface BasePresenter {
}
