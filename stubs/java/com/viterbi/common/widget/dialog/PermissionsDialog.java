// Stand-in for the maker's base library com.viterbi.common: the first-run privacy consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.viterbi.common.R;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_permissions);
        setCancelable(false);
        findViewById(R.id.tv_vtb_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_vtb_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_vtb_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.tv_vtb_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
