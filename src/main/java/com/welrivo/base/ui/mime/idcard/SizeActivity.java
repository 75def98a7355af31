/*
 * Lists the card size specs from CardDataProvider in a vertical RecyclerView and opens
 * SizeExplainActivity for the tapped one. initView builds menuList and the adapter, and bindEvent
 * then attaches the click listener to that adapter, so it depends on initView having run first.
 * The chosen Card travels as a serializable extra under "cardSize".
 */
package com.welrivo.base.ui.mime.idcard;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrivo.base.R;
import com.welrivo.base.common.CardDataProvider;
import com.welrivo.base.databinding.ActivitySizeBinding;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.ui.adapter.CardSizeAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class SizeActivity extends WrapperBaseActivity<ActivitySizeBinding, BasePresenter> {

    private CardSizeAdapter sizeAdapter;
    private List<Card> menuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_size);
    }

    @Override
    public void initView() {
        initToolBar("证件分类");
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext,R.color.black));

        // Copying into a list owned here keeps the positions reported by the adapter aligned with
        // menuList, which the click handler indexes.
        menuList = new ArrayList<>();
        menuList.addAll(CardDataProvider.getListHomeSpec());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Inserts a gap of 10 between rows; the unit is whatever ItemDecorationPading applies.
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setLayoutManager(layoutManager);

        sizeAdapter = new CardSizeAdapter(mContext,menuList,R.layout.item_crad_size);
        binding.recycler.setAdapter(sizeAdapter);

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        sizeAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Bundle bundle = new Bundle();
                // The key must match the one SizeExplainActivity reads with getSerializableExtra;
                // position 0 sends the first spec from getListHomeSpec.
                bundle.putSerializable("cardSize", menuList.get(position));
                skipAct(SizeExplainActivity.class, bundle);
            }
        });
    }

    @Override
    public void networkstateChange(boolean netWorkIsAva) {

    }

}
