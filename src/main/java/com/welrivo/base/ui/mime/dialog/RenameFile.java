/*
 * Shows a non-cancelable rename dialog inflated from a custom layout and forwards its cancel and
 * confirm taps to a single listener. All state lives in static fields, so getInstance only returns
 * a fresh handle. A listener set through any instance serves every dialog, and ed_rename and alert
 * point to the most recently shown one. The click handlers read the listener at tap time, so it
 * may be set before or after showConfirmDialog.
 */
package com.welrivo.base.ui.mime.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.welrivo.base.R;

public class RenameFile {

    public static OnDialogButtonClickListener mOnDialogButtonClickListener;
    public static  EditText ed_rename;
    public static Dialog alert;
    private static View view_custom;

    public static RenameFile getInstance() {

        return new RenameFile();
    }

    public static void showConfirmDialog(Context mContext) {
        alert = new Dialog(mContext);
        alert.show();
        view_custom = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file, null, false);

        ed_rename = view_custom.findViewById(R.id.ed_rename);
        // The back key cannot close it, and the buttons do not dismiss it themselves. Closing is
        // left to the listener, through the Dialog it receives; with no listener set, the taps do
        // nothing.
        alert.setCancelable(false);
        view_custom.findViewById(R.id.bt_rename_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert);
                }
            }
        });
        view_custom.findViewById(R.id.bt_rename_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert);
                }
            }
        });
        alert.getWindow().setContentView(view_custom);
        }

    public void setOnDialogButtonClickListener(OnDialogButtonClickListener listener) {
        mOnDialogButtonClickListener = listener;
    }


    public interface OnDialogButtonClickListener {
        void onNegativeButtonClick(Dialog dialog);
        void onPositiveButtonClick(Dialog dialog);
    }

}
