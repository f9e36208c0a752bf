/*
 * Shows an unpaid order as an OrderDetailFragment screen plus a due amount and a pay button. The
 * order arrives in the arguments under the same ENTRY_DATA key the parent reads into order, so the
 * parent fills the detail list and this class adds the amount and the button text on top. Tapping
 * the button opens PayFragment in a transparent activity, and the inherited PayOrderResp
 * subscription closes this screen once a payment result is posted.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.presentation.ui.common.activities.CommonTransparentActivity;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderDetailContract;
import com.branotra.buyyer.presentation.ui.pay.fragments.PayFragment;
import com.branotra.buyyer.presentation.view.ListEmptyLout;
import com.branotra.mchtbuyer.R;

import snrd.com.common.data.util.BigDecimalUtil;

public class NoPayOrderFragment extends OrderDetailFragment implements OrderDetailContract.View, ListEmptyLout.ListEmptyLoutListener {
    public static Fragment newIntent(OrderDetailResp model) {
        Fragment fragment = new NoPayOrderFragment();
        Bundle args = new Bundle();
        args.putSerializable("ENTRY_DATA", model);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.dueTv) TextView dueTv;
    @BindView(R.id.payBtn) TextView payBtn;

    @OnClick(R.id.payBtn)
    void onPayClick() {
        // Passes the order the parent parsed from the arguments, so this relies on
        // parseArgumentsData having run.
        CommonTransparentActivity.lanuch(getContext(), PayFragment.newIntent(order));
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

        if (order != null) {
            dueTv.setText(BigDecimalUtil.format(order.getAmount(), 2));
        }
        // Cash orders get the first label and every other order type gets the second.
        payBtn.setText(order.getOrderType() == PublicDefine.OrderType.ORDERTYPE_CASH ? "付款" : "还款");
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_nopayorderdetails;
    }
}
