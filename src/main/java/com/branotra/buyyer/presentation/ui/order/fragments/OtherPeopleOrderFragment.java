/*
 * Reuses the order detail screen with its own layout and adds a switch for the delete toolbar
 * action. newIntent puts the order under "ENTRY_DATA" and the delete flag under "DEL".
 * parseArgumentsData reads the flag after the parent has handled the arguments, and resumeToolbar
 * shows or hides the delete item based on it.
 */
package com.branotra.buyyer.presentation.ui.order.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderDetailContract;
import com.branotra.buyyer.presentation.view.ListEmptyLout;
import com.branotra.mchtbuyer.R;

public class OtherPeopleOrderFragment extends OrderDetailFragment implements OrderDetailContract.View, ListEmptyLout.ListEmptyLoutListener {

    public static Fragment newIntent(OrderDetailResp order, boolean needDel) {
        Fragment fragment = new OtherPeopleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRY_DATA", order);
        bundle.putBoolean("DEL", needDel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stays true only until parseArgumentsData runs. Bundle.getBoolean returns false for a missing
     * "DEL" key, so arguments without that key hide the delete item.
     */
    private boolean canDelete = true;

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setVisible(canDelete, R.id.tlbar_del);
    }

    private OrderDetailResp order;


    @Override
    protected void parseArgumentsData(Bundle bundle) {
        super.parseArgumentsData(bundle);
        canDelete = bundle.getBoolean("DEL");
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_otherperpleorderdetails;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
