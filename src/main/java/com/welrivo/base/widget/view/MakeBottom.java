/*
 * Hosts the editor's four bottom tabs, shows one panel at a time, and sends the user's choices to
 * the single Callback set through setEvent. The colour, beauty and clothes lists are built here as
 * horizontal RecyclerViews. The filter panel is only shown or hidden here. Choices made before
 * setEvent are not reported, because each call checks callback for null. Of the Callback methods,
 * only onBgColorConfirm, onProgressChange, onStickerCheck(String, int) and setLvJinVisibility are
 * called from this class.
 */
package com.welrivo.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrivo.base.R;
import com.welrivo.base.common.CardDataProvider;
import com.welrivo.base.common.DataProvider;
import com.welrivo.base.entitys.BeautyEntity;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.entitys.ClothesEntity;
import com.welrivo.base.entitys.ColorEntity;
import com.welrivo.base.entitys.MyFilter;
import com.welrivo.base.ui.adapter.BeautyAdapter;
import com.welrivo.base.ui.adapter.ColorBgAdapter;
import com.welrivo.base.ui.adapter.FzAdapter;

/**
 * Bottom panel of the ID photo editor with four tabs: 背景, 美颜, 换装, 滤镜.
 * The filter tab holds R.id.recycler, which the editor fills itself.
 */
public class MakeBottom extends LinearLayout implements View.OnClickListener {

    public interface Callback {
        void onSizeConfirm(Card card);

        void onStickerClear();

        void onFuzFunClick();

        void onFilterConfirm(MyFilter filter);

        void onGuangXiaoProgress(float liangdu, float duibidu);

        void onStickerCheck(String id, int pos);

        void onStickerCheck(String id);

        boolean onBgColorConfirm(ColorEntity entity, int pos);

        void onProgressChange(int mopiprogress, int meiBaiProgress);

        void setLvJinVisibility(boolean isLvJin);
    }

    /**
     * Index of the filter tab. tabs and panels are index-aligned, so it names both.
     */
    private static final int TAB_FILTER = 3;

    private Callback callback;
    private final TextView[] tabs;
    private final View[] panels;
    private int curTab = 0;
    private final SeekBar seekBar;
    // Beauty item the slider acts on, and the two levels it keeps
    private String beautyId = "mopi";
    /**
     * Last levels of mopi and meibai, each 0 to 100. Both are sent together on every change, so
     * the receiver always gets the pair.
     */
    private int mopi = 0;
    private int meibai = 0;

    public MakeBottom(Context context) {
        this(context, null);
    }

    public MakeBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_make_bottom, this);
        // This order must match panels below, because showTab and onClick pair a tab with the
        // panel at the same index.
        tabs = new TextView[]{findViewById(R.id.tv_tab_bg), findViewById(R.id.tv_tab_beauty),
                findViewById(R.id.tv_tab_fz), findViewById(R.id.tv_tab_filter)};
        panels = new View[]{findViewById(R.id.rv_color_bg), findViewById(R.id.ll_beauty),
                findViewById(R.id.rv_fz), findViewById(R.id.recycler)};
        for (TextView tab : tabs) tab.setOnClickListener(this);
        // Starts on tab 0 to match curTab's initial value. No callback is set yet, so nothing is
        // reported.
        showTab(0);

        ColorBgAdapter colorAdapter = new ColorBgAdapter(context, CardDataProvider.getColorData(), R.layout.item_color_bg);
        colorAdapter.setOnItemClickLitener((view, position, item) -> {
            // Marks the tapped colour and redraws the list so the highlight moves. The boolean
            // returned by onBgColorConfirm is not used.
            colorAdapter.setCurIndex(position);
            colorAdapter.notifyDataSetChanged();
            if (callback != null) callback.onBgColorConfirm((ColorEntity) item, position);
        });
        setList(R.id.rv_color_bg, colorAdapter);

        seekBar = findViewById(R.id.sb_beauty);
        // Levels run from 0 to 100.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the progress into the selected item's level. If the value is unchanged,
                // or the item has no level, it returns without a callback. This also drops the
                // echo when a beauty tap calls setProgress with the stored value. Example: with
                // mopi at 30, dragging to 45 sets mopi to 45 and reports (45, meibai).
                if ("mopi".equals(beautyId) && progress != mopi) {
                    mopi = progress;
                } else if ("meibai".equals(beautyId) && progress != meibai) {
                    meibai = progress;
                } else {
                    return;
                }
                if (callback != null) callback.onProgressChange(mopi, meibai);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        BeautyAdapter beautyAdapter = new BeautyAdapter(context, CardDataProvider.getBeautyData(), R.layout.item_beauty);
        beautyAdapter.setOnItemClickLitener((view, position, item) -> {
            beautyId = ((BeautyEntity) item).getId();
            // Selecting yuantu resets both levels and reports (0, 0) at once. The slider then
            // moves to 0, which the listener ignores because yuantu has no level.
            if ("yuantu".equals(beautyId)) {
                mopi = 0;
                meibai = 0;
                if (callback != null) callback.onProgressChange(0, 0);
            }
            // Only 磨皮 and 美白 have a level; the slider shows it
            seekBar.setEnabled("mopi".equals(beautyId) || "meibai".equals(beautyId));
            seekBar.setProgress("mopi".equals(beautyId) ? mopi : "meibai".equals(beautyId) ? meibai : 0);
        });
        setList(R.id.rv_beauty, beautyAdapter);

        FzAdapter fzAdapter = new FzAdapter(context, DataProvider.getListClothes(), R.layout.item_fz);
        fzAdapter.setOnItemClickLitener((view, position, item) -> {
            // Highlights the tapped outfit before passing on its id and position.
            fzAdapter.setCur(position);
            fzAdapter.notifyDataSetChanged();
            if (callback != null) callback.onStickerCheck(((ClothesEntity) item).getId(), position);
        });
        setList(R.id.rv_fz, fzAdapter);
    }

    public void setEvent(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each list scrolls horizontally in one row.
     */
    private void setList(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
    }

    private void showTab(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            // Only the selected panel stays VISIBLE; the others become GONE and take no space. The
            // selected tab's text gets the highlight colour, the rest the plain one.
            panels[i].setVisibility(i == tab ? VISIBLE : GONE);
            tabs[i].setTextColor(i == tab ? 0xFF4B82F7 : 0xFF333333);
        }
    }

    @Override
    public void onClick(View v) {
        // Finds the tapped view's index in tabs by identity.
        int tab = 0;
        while (tabs[tab] != v) tab++;
        // A tap on the current tab does nothing, so setLvJinVisibility is not sent again.
        if (tab == curTab) return;
        // Read before curTab changes. It decides whether leaving the filter tab must report false.
        boolean leftFilter = curTab == TAB_FILTER;
        curTab = tab;
        showTab(tab);
        // The panel switch happens even without a callback; only the report is skipped.
        if (callback == null) return;
        // Example: moving from tab 3 to 1 reports false through leftFilter. Moving from 0 to 2
        // reports nothing.
        if (tab == TAB_FILTER) {
            callback.setLvJinVisibility(true);
        } else if (leftFilter) {
            callback.setLvJinVisibility(false);
        }
    }
}
