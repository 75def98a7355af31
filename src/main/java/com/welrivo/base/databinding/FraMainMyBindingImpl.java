/*
 * Resolves the seven My-page views by id and attaches one shared click listener to five of the
 * rows.
 */
package com.welrivo.base.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.welrivo.base.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0,
                root.findViewById(R.id.ll_mine_yinsi),
                root.findViewById(R.id.ll_mine_tiaokuan),
                root.findViewById(R.id.ll_mine_about_us),
                root.findViewById(R.id.ll_mine_message),
                root.findViewById(R.id.ll_vip),
                root.findViewById(R.id.ll_gxh),
                root.findViewById(R.id.st_gxh));
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // llGxh and stGxh are not wired here, so any reaction to them must be registered on the
        // fields directly; the other five rows all share l.
        llMineYinsi.setOnClickListener(l);
        llMineTiaokuan.setOnClickListener(l);
        llMineAboutUs.setOnClickListener(l);
        llMineMessage.setOnClickListener(l);
        llVip.setOnClickListener(l);
    }
}
