/*
 * Sets the toolbar title and, when the caller allows it, a toolbar delete action for an order
 * passed in the arguments. newIntent stores the order under ENTRY_DATA and the flag under DEL,
 * parseArgumentsData reads both back, and resumeToolbar uses them to show the delete icon and
 * build its handler. Deleting asks for confirmation, then calls the presenter with the sales order
 * id, and the presenter reports back through delSucc or delFail.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderDetailContract;
import com.branotra.buyyer.presentation.ui.order.presenter.OrderDetailFragmentPresenter;
import com.branotra.mchtbuyer.R;

public class NotFundOrderFragment extends BaseFragment<OrderDetailFragmentPresenter<NotFundOrderFragment>> implements OrderDetailContract.View {

    public static Fragment newIntent(OrderDetailResp model, boolean canDelete) {
        Fragment fragment = new NotFundOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("ENTRY_DATA", model);
        args.putBoolean("DEL", canDelete);
        fragment.setArguments(args);
        return fragment;
    }

    OrderDetailResp model;

    /**
     * Read from the DEL argument; getBoolean returns false when that key is absent, which matches
     * this default.
     */
    private boolean canDelete = false;

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("账单详情")
                .setVisible(canDelete, R.id.tlbar_del)
                .setOnClickLisner(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // The presenter is called only after the user confirms in the dialog.
                    confirm("删除订单", "确认删除该笔订单", null, v1 -> {
                        VdsAgent.lambdaOnClick(v1);
                        mPresenter.del(model.getSalesOrderId());
                    });
                }, R.id.tlbar_del);
    }

    @Override
    protected void parseArgumentsData(Bundle arguments) {
        super.parseArgumentsData(arguments);
        model = (OrderDetailResp) arguments.getSerializable("ENTRY_DATA");
        canDelete = arguments.getBoolean("DEL");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
    }

    @Override
    public void getOrderDetailSucc(OrderDetailResp data) {

    }

    @Override
    public void delSucc() {
        showSucc("删除成功");
        // Leaves the screen once the order has been deleted.
        mActivity.onBackPressed();
    }

    @Override
    public void delFail(String message) {
        showError(message);
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_notfoundorderdetails;
    }
}
