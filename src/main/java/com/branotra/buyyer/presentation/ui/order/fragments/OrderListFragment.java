/*
 * Shows a paged, filterable list of orders with pull-to-refresh and load-more. A single Condition
 * object holds the filter; the status radio group and the ConditionChangeModule write into it and
 * then trigger a refresh, and each refresh hands it to the presenter, which answers through
 * refurshSucc or refurshFail. Load-more calls getMore, and the presenter answers through
 * getMoreSucc or getMoreFail, which append rows. Row buttons start payment or deletion, taps
 * elsewhere go to OrderProcess, and payment or delete events on the bus reload the list.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.domain.entity.order.req.DelOrderReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.module.order.OrderProcess;
import com.branotra.buyyer.presentation.ui.common.activities.CommonTransparentActivity;
import com.branotra.buyyer.presentation.ui.order.adaper.OrderListAdapter;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderListContract;
import com.branotra.buyyer.presentation.ui.order.module.ConditionChangeModule;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderListFragmentPresenter;
import com.branotra.buyyer.presentation.ui.pay.fragments.PayFragment;
import com.branotra.buyyer.presentation.view.ListEmptyLout;
import com.branotra.mchtbuyer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import snrd.com.common.data.util.GsonUtil;
import snrd.com.common.domain.bus.RxBus;

public class OrderListFragment extends BaseFragment<OrderListFragmentPresenter<OrderListFragment>> implements
        OrderListContract.View, ListEmptyLout.ListEmptyLoutListener {

    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.record_allstate_cl) View conditionView;
    @BindView(R.id.record_orderstate_cb) CheckBox orderStateCb;
    @BindView(R.id.record_filter_rg) RadioGroup recordFilterRg;

    OrderListAdapter mOrderListAdapter;
    ConditionChangeModule mConditionChangeModule;

    /**
     * Shared filter passed to the presenter on every refresh; initView creates it before the first
     * refresh is requested.
     */
    private OrderListFragmentPresenter.Condition mCondtion;
    private OrderProcess mOrderProcess;

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("账单");
    }

    @Override
    protected void setListener() {
        super.setListener();

        // A posted payment result or delete request reloads the list after a 10 ms delay, so the
        // rows show the new order state.
        getDisposable().add(RxBus.getDefault().toFlowable(PayOrderResp.class)
                .subscribe(res -> {
                    refreshLayout.autoRefresh(10);
                }));

        getDisposable().add(RxBus.getDefault().toFlowable(DelOrderReq.class)
                .subscribe(res -> {
                    refreshLayout.autoRefresh(10);
                }));
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        mOrderProcess = new OrderProcess();
        mOrderListAdapter = new OrderListAdapter(null);
        mOrderListAdapter.setEmptyView(new ListEmptyLout(mActivity, "暂无数据", R.drawable.ic_empty_purple_folder, this));
        recyclerView.setAdapter(mOrderListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Both load-more and refresh go through the presenter; the layout's spinners are stopped
        // only in the Succ and Fail callbacks.
        refreshLayout.setOnLoadMoreListener((refreshlayout) -> mPresenter.getMore());
        refreshLayout.setOnRefreshListener((refreshlayout) -> refursh());
        mOrderListAdapter.bindToRecyclerView(recyclerView);
        //开启动画效果
        mOrderListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mOrderListAdapter.isFirstOnly(false);

        mCondtion = new OrderListFragmentPresenter.Condition();

        // Child button clicks are forwarded to the item click listener, so one switch on
        // view.getId() handles both the row and its buttons; the listener is looked up at click
        // time, after it has been set below.
        mOrderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mOrderListAdapter.getOnItemClickListener().onItemClick(adapter, view, position);
        });

        mOrderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListResp.Order model = mOrderListAdapter.getItem(position);
            if (model == null) return;

            switch(view.getId()) {
                case R.id.payBtn:
                case R.id.repayBtn:
                    // Converts the list row to OrderDetailResp by a JSON round trip, so fields
                    // whose JSON names match are copied and the rest keep their defaults.
                    CommonTransparentActivity.lanuch(getContext(), PayFragment.newIntent(GsonUtil.fromJson(GsonUtil.toJson(model), OrderDetailResp.class)));
                    break;

                case R.id.delBtn:
                    confirm("删除订单", "确认删除该笔订单", null, v -> {
                        VdsAgent.lambdaOnClick(v);
                        mPresenter.del(model);
                    });
                    break;

                default:
                    // Taps on the row itself, or on any other view id, hand the sales order id to
                    // OrderProcess.
                    mOrderProcess.process(getActivity(), this, model.getSalesOrderId(), true);
                    break;

            }
        });

        recordFilterRg.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            // All maps to NONE, paid to PAYED and unpaid to NOPAY. Any other id leaves the previous
            // status in place.
            switch(checkedId) {
                case R.id.record_all_rg:
                    mCondtion.orderStatus = PublicDefine.OrderStatus.NONE;
                    break;

                case R.id.record_payed_rg:
                    mCondtion.orderStatus = PublicDefine.OrderStatus.PAYED;
                    break;

                case R.id.record_unpayed_rg:
                    mCondtion.orderStatus = PublicDefine.OrderStatus.NOPAY;
                    break;
            }

            // Bolds only the checked button; every child of the group must be a RadioButton or the
            // cast fails.
            int count = group.getChildCount();
            for(int i=0; i<count; i++) {
                RadioButton v = (RadioButton) group.getChildAt(i);
                if (v != null) {
                    v.getPaint().setFakeBoldText(v.isChecked());
                }
            }
            // Reloads with the new status at once, without the 10 ms delay used elsewhere.
            refreshLayout.autoRefresh();
        });

        // The date range and order type chosen in the module replace the earlier ones in the
        // condition before the reload.
        mConditionChangeModule = new ConditionChangeModule(getActivity(), conditionView, item -> {
            mCondtion.startTime = item.start;
            mCondtion.endTime = item.end;
            mCondtion.orderType = item.orderType;
            refreshLayout.autoRefresh(10);
        });

        // Loads the first page once the whole view is set up.
        refreshLayout.autoRefresh(10);
    }

    @Override
    public void refurshSucc(List<OrderListResp.Order> data, boolean hasMore) {
        refreshLayout.finishRefresh(true);
        mOrderListAdapter.setNewData(data);
        refreshLayout.setNoMoreData(!hasMore);
        refreshLayout.setEnableLoadMore(hasMore);
    }

    private void refursh() {
        mPresenter.refursh(mCondtion);
    }

    @Override
    public void refurshFail(String message) {
        refreshLayout.finishRefresh(false);
        showError(message);
    }

    @Override
    public void getMoreFail(String message) {
        refreshLayout.finishLoadMore(false);
        showError(message);
    }

    @Override
    public void getMoreSucc(List<OrderListResp.Order> data, boolean hasMore) {
        refreshLayout.finishLoadMore(true);
        mOrderListAdapter.addData(data);
        refreshLayout.setNoMoreData(!hasMore);
        refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void delSucc(OrderListResp.Order model) {
        mOrderListAdapter.remove(mOrderListAdapter.getData().indexOf(model));
    }

    @Override
    public void delFail(String message) {
        showError(message);
    }

    @Override
    public void onEmptyClicked() {
        refreshLayout.autoRefresh(10);
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_orderlist;
    }
}
