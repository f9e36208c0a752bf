/*
 * Shows one order product and its pictures in a single vertical list. newInstance stores the
 * product in the fragment arguments under "ENTRY_DATA", and parseArgumentsData reads it back into
 * mOrderProduct. initView turns it into adapter rows: a product row first, then, if there are
 * pictures, a title row followed by one row per picture.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.ui.order.adaper.OrderProductImgAdapter;
import com.branotra.mchtbuyer.R;

import java.util.ArrayList;
import java.util.List;

public class OrderProductDetailFragment extends BaseFragment<CommonPresenter> {

    public static OrderProductDetailFragment newInstance(OrderDetailResp.OrderProduct orderProduct) {
        OrderProductDetailFragment productDetailFragment = new OrderProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRY_DATA", orderProduct);
        productDetailFragment.setArguments(bundle);
        return productDetailFragment;
    }

    @BindView(R.id.recorddetail_pic_rv)
    RecyclerView goodsPicRv;

    private OrderDetailResp.OrderProduct mOrderProduct;

    @Override
    protected void parseArgumentsData(Bundle bundle) {
        super.parseArgumentsData(bundle);
        // The cast expects the OrderDetailResp.OrderProduct that newInstance stored; arguments
        // built without this key leave mOrderProduct null.
        mOrderProduct = (OrderDetailResp.OrderProduct) bundle.getSerializable("ENTRY_DATA");
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("货品详情");
    }

    @Override
    protected int getContentResId() {
        return R.layout.new_fragment_record_orderdetail_detail;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        // With no product the toolbar is still set up, but the list gets no layout manager or
        // adapter, so it stays empty.
        if (mOrderProduct == null) return;

        List<OrderDetailResp.OrderProductImg> imgs = mOrderProduct.getProductImgs();
        // A null picture list counts as empty. For example, three pictures give size 3, a capacity
        // of 5 and the rows product, title, picture, picture, picture. No pictures give only the
        // product row.
        int size = imgs != null ? imgs.size() : 0;
        // Product row, plus an image title row and one row per image when there are images
        List<OrderProductImgAdapter.OrderProductImgAdapteEntity> dataList = new ArrayList<>(size ==0  ? 1 : size + 2);
        dataList.add(new OrderProductImgAdapter.OrderProductImgAdapteEntity(OrderProductImgAdapter.OrderProductImgAdapteEntity.ORDERTAIL, mOrderProduct));
        if(size > 0){
            dataList.add(new OrderProductImgAdapter.OrderProductImgAdapteEntity(OrderProductImgAdapter.OrderProductImgAdapteEntity.IMG_TITLE, null));
            for (int i = 0; i < size; i++) {
                dataList.add(new OrderProductImgAdapter.OrderProductImgAdapteEntity(OrderProductImgAdapter.OrderProductImgAdapteEntity.IMG, imgs.get(i)));
            }
        }
        goodsPicRv.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsPicRv.setAdapter(new OrderProductImgAdapter(dataList));
    }


}
