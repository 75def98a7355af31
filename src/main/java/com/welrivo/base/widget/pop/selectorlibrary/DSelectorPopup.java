/*
 * Builds a bottom-anchored PopupWindow from a title and a list of strings, and hands a tapped
 * row's index and text to a listener. Set the title and listener, then call popOutShadow. It
 * builds the window on the first show and reuses it on later shows, unless build is called again.
 * The title is read when build runs, so a title set after the first show appears only after
 * another build.
 */
package com.welrivo.base.widget.pop.selectorlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrivo.base.R;

import java.util.ArrayList;

/**
 * Bottom popup with a title and a list of texts; a tap reports the entry and closes it.
 */
public class DSelectorPopup {

    public interface SelectorClickListener {
        void onSelectorClick(int position, String text);
    }

    private final Context context;
    private final ArrayList<String> datas;
    private String title;
    private PopupWindow popupWindow;
    private SelectorClickListener listener;

    public DSelectorPopup(Context context, ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public DSelectorPopup setTitleText(String title) {
        this.title = title;
        return this;
    }

    public void setSelectorListener(SelectorClickListener listener) {
        this.listener = listener;
    }

    public void build() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_selector_popup, null);
        ((TextView) view.findViewById(R.id.tv_selector_title)).setText(title);
        ListView list = view.findViewById(R.id.lv_selector);
        // Each row is an item_selector view with its string in tv_selector_item. The adapter
        // position is the index into datas.
        list.setAdapter(new ArrayAdapter<>(context, R.layout.item_selector, R.id.tv_selector_item, datas));
        list.setOnItemClickListener((parent, v, position, id) -> {
            // The popup closes on every tap, whether or not a listener is set.
            popupWindow.dismiss();
            // The listener may be set after the popup is shown: read it at tap time
            if (listener != null) listener.onSelectorClick(position, datas.get(position));
        });
        // Spans the full width and takes its height from the content. The final true makes the
        // window focusable, so it receives key events such as Back.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background drawable set, a touch outside the window dismisses it.
        popupWindow.setOutsideTouchable(true);
    }

    /** Shows the popup at the bottom of the anchor's window. */
    public void popOutShadow(View anchor) {
        // Only the first show builds; later shows reuse the window, with the title and rows from
        // that build.
        if (popupWindow == null) build();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
