/*
 * Receipt screen that shows the shop name, payment time, amount and order number from a
 * PayOrderResp passed in the arguments under "ENTRY_DATA". Both the OK button and the back action
 * finish the hosting activity, which ends the payment flow instead of returning to the keypad.
 */
package com.branotra.buyyer.presentation.ui.pay.fragments;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.mchtbuyer.R;

public class PaySuccessFragment extends BaseFragment<CommonPresenter> {

    @BindView(R.id.shopNameTv)
    TextView shopNameTv;

    @BindView(R.id.amountTv)
    TextView amountTv;

    @BindView(R.id.noTv)
    TextView noTv;

    @BindView(R.id.timeTv)
    TextView timeTv;


    private PayOrderResp model;

    public static Fragment newIntent(PayOrderResp model) {
        Fragment fragment = new PaySuccessFragment();
        Bundle data = new Bundle();
        // Here the bundle is filled before it is attached, the opposite order to
        // PayFragment.newIntent; both orders leave the same data in the arguments.
        data.putSerializable("ENTRY_DATA", model);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_paysucess;
    }

    @OnClick(R.id.okBtn)
    void okBtn() {
        mActivity.finish();
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the activity first and then still returns the base class's back result.
        okBtn();
        return super.onBackPressed();
    }


    @Override
    protected void parseArgumentsData(Bundle data) {
        super.parseArgumentsData(data);

        model = (PayOrderResp) data.getSerializable("ENTRY_DATA");
    }

    @Override
    protected void initView() {
        super.initView();

        // With no model, the four texts keep whatever the layout gives them.
        if (model == null) {
            return;
        }

        shopNameTv.setText(model.getShopName());
        timeTv.setText(model.getPayeeTime());
        amountTv.setText(model.getAmount());
        noTv.setText(model.getSalesOrderNo());
    }

    @Override
    protected void initInject() {
        super.initInject();

        // Injection supplies a CommonPresenter, since this screen makes no payment calls of its
        // own.
        getFragmentComponent().inject(this);
    }

}
