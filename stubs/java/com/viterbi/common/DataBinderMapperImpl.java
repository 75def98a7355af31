// Stand-in for the maker's base library com.viterbi.common: its mapper (its own layouts are bound without data binding).
package com.viterbi.common;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
