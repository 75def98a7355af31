// Stand-in for the maker's base library com.viterbi.common: a plain popup window (callers only build it).
package com.viterbi.common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class RewritePopwindow extends PopupWindow {
    public RewritePopwindow(Context context, View.OnClickListener listener) {
        super(context);
    }
}
