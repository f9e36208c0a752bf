/*
 * Shows one order as a list of typed rows: order info, payment info for paid orders, a product
 * heading and one row per product. The order comes from the arguments under ENTRY_DATA and
 * initView renders it at once through getOrderDetailSucc and transfer, with no fetch; in this
 * class the presenter is used only to delete the order. A toolbar delete action confirms before
 * deleting, and a posted PayOrderResp closes the screen. Subclasses such as NoPayOrderFragment
 * reuse order and the list setup.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.order.adaper.OrderDetailAdapter;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderDetailContract;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderDetailFragmentPresenter;
import com.branotra.buyyer.presentation.view.ListEmptyLout;
import com.branotra.mchtbuyer.R;

import java.util.ArrayList;
import java.util.List;

import snrd.com.common.domain.bus.RxBus;

public class OrderDetailFragment extends BaseFragment<OrderDetailFragmentPresenter<OrderDetailFragment>> implements
        OrderDetailContract.View , ListEmptyLout.ListEmptyLoutListener{

    public static Fragment newIntent(OrderDetailResp model) {
        Fragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("ENTRY_DATA", model);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Protected so subclasses can read the order parsed from the arguments; it stays null until
     * parseArgumentsData runs.
     */
    protected OrderDetailResp order;
    OrderDetailAdapter mOrderDetailAdapter;

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("账单详情")
                .setVisible(true, R.id.tlbar_del)
                .setOnClickLisner(v -> {
                    VdsAgent.lambdaOnClick(v);
                    confirm("删除订单", "确认删除该笔订单", null, v1 -> {
                        VdsAgent.lambdaOnClick(v1);
                        mPresenter.del(order.getSalesOrderId());
                    });
                }, R.id.tlbar_del);
    }

    @Override
    protected void parseArgumentsData(Bundle arguments) {
        super.parseArgumentsData(arguments);
        order = (OrderDetailResp) arguments.getSerializable("ENTRY_DATA");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        // Starts with no rows; getOrderDetailSucc sets them later.
        mOrderDetailAdapter = new OrderDetailAdapter(null);
        mOrderDetailAdapter.setEmptyView(new ListEmptyLout(mActivity, "暂无数据", R.mipmap.ic_empyt_orderdetail, this));

        recyclerView.setAdapter(mOrderDetailAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mOrderDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailAdapter.OrderDetailEntry item = (OrderDetailAdapter.OrderDetailEntry) adapter.getItem(position);
            // getItem can return null for a position outside the data, so such clicks are ignored.
            if (item == null) return;

            // Only product rows open a detail page; their data holds an OrderProduct, while the
            // other rows hold the whole order.
            if(item.getItemType() == OrderDetailAdapter.OrderDetailEntry.ORDERPRODUCT_ITEM) {
               CommonActivity.lanuch(getContext(), OrderProductDetailFragment.newInstance((OrderDetailResp.OrderProduct) item.data));
            }
        });

        // Renders the order from the arguments right away, through the same path a presenter
        // result would take.
        getOrderDetailSucc(order);
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Any payment result posted on the bus closes this screen; the subscription is kept in
        // getDisposable().
        getDisposable().add(RxBus.getDefault().toFlowable(PayOrderResp.class)
                .subscribe(res -> {
                    mActivity.onBackPressed();
                }));
    }

    @Override
    public void getOrderDetailSucc(OrderDetailResp data) {
        mOrderDetailAdapter.setNewData(transfer(data));
    }

    @Override
    public void delSucc() {
        showSucc("删除成功");
        mActivity.onBackPressed();
    }

    @Override
    public void delFail(String message) {
        showError(message);
    }

    /**
     * Builds the rows in display order and needs a non-null order, since its status is read first.
     * A paid order with two products gives five rows: ORDERINFO, PAYINFO, ORDERPRODUCT_TITLE and
     * two ORDERPRODUCT_ITEM rows, while an unpaid order with a null product list gives two.
     */
    private List<OrderDetailAdapter.OrderDetailEntry> transfer(OrderDetailResp data) {
        // The capacity of 3 is only a starting size; the list grows with the product count.
        List<OrderDetailAdapter.OrderDetailEntry> datas = new ArrayList<>(3);
        datas.add(new OrderDetailAdapter.OrderDetailEntry(OrderDetailAdapter.OrderDetailEntry.ORDERINFO, data));

        if (data.getOrderStatus() == PublicDefine.OrderStatus.PAYED) {
            datas.add(new OrderDetailAdapter.OrderDetailEntry(OrderDetailAdapter.OrderDetailEntry.PAYINFO, data));
        }

        datas.add(new OrderDetailAdapter.OrderDetailEntry(OrderDetailAdapter.OrderDetailEntry.ORDERPRODUCT_TITLE, data));

        List<OrderDetailResp.OrderProduct> productList = data.getOrderProductDtoList();
        // A null product list counts as empty, so the title row still appears with no items under
        // it.
        int count = (productList == null ? 0 : productList.size());

        for (int i = 0; i < count; i++) {
            datas.add(new OrderDetailAdapter.OrderDetailEntry(OrderDetailAdapter.OrderDetailEntry.ORDERPRODUCT_ITEM, productList.get(i)));
        }

        return datas;
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_orderdetails;
    }

    /**
     * Tapping the empty view does nothing on this screen.
     */
    @Override
    public void onEmptyClicked() {

    }
}
