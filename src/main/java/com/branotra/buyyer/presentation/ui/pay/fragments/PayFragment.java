/*
 * Shows an order's amount and shop name above a custom keypad, and pays once six characters are
 * entered. The order arrives serialized in the fragment arguments under "ENTRY_DATA". Each change
 * to the input text shows one dot per character, and at six characters the presenter's doPay is
 * called with the order's sales-order id. The presenter then reports back: paySucc swaps in the
 * success screen, while showError clears the input so entry starts over. The toolbar is hidden
 * while this screen is shown and is shown again on back.
 */
package com.branotra.buyyer.presentation.ui.pay.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.buyyer.domain.entity.pay.resp.PayOrderResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.module.common.CalculatorModule;
import com.branotra.buyyer.presentation.ui.pay.contracts.PayFragmentContract;
import com.branotra.buyyer.presentation.ui.pay.presenters.PayFragmentPresenter;
import com.branotra.mchtbuyer.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;
import snrd.com.common.data.util.BigDecimalUtil;

/**
 * 支付界面
 */
public class PayFragment extends BaseFragment<PayFragmentPresenter<PayFragment>> implements PayFragmentContract.View {

    @BindView(R.id.keyboradLly)
    ViewGroup keyboradLly;
    @BindView(R.id.inputTv)
    TextView inputTv;
    @BindView(R.id.payInputLLy)
    ViewGroup payInputLLy;
    @BindView(R.id.amountTv)
    TextView amountTv;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;

    private CalculatorModule mCalculatorModule;

    private OrderDetailResp mOrder;

    /**
     * The bundle is attached before the order is put into it. The fragment keeps that same Bundle
     * object, so the later put is still seen by parseArgumentsData.
     */
    public static Fragment newIntent(OrderDetailResp model) {
        Fragment fragment = new PayFragment();
        Bundle data = new Bundle();
        fragment.setArguments(data);
        data.putSerializable("ENTRY_DATA", model);
        return fragment;
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_pay;
    }


    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        // Hidden here; onBackPressed shows it again before leaving.
        toolbarActivity.setToolbarVisible(false);
    }

    @Override
    protected void parseArgumentsData(Bundle data) {
        super.parseArgumentsData(data);

        mOrder = (OrderDetailResp) data.getSerializable("ENTRY_DATA");
    }

    @Override
    public boolean onBackPressed() {
        toolbarActivity.setToolbarVisible(true);
        return super.onBackPressed();
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void paySucc(@NonNull PayOrderResp result) {
        // Replaces this fragment in the R.id.fragmentFl container with the receipt screen built
        // from the server result.
        toolbarActivity.replaceFragment(this, PaySuccessFragment.newIntent(result), R.id.fragmentFl, false);
    }

    @Override
    protected void initView() {
        super.initView();

        mActivity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        resumeToolbar();
        // Without an order, the keypad and the text listener are never set up, so no payment can
        // start and the amount and shop texts stay unset.
        if (mOrder == null) {
            return;
        }

        mCalculatorModule = new CalculatorModule(keyboradLly);
        mCalculatorModule.attertTextView(inputTv);
        // Show one dot per entered digit; pay once six digits are entered
        Disposable disposable = RxTextView.textChanges(inputTv).subscribe(it -> {
            // Example: with six ImageView children and a length of 3, the first three dots are
            // VISIBLE and the last three are INVISIBLE. Children that are not ImageViews are
            // skipped and do not use up a dot slot.
            int length = it == null ? 0 : it.length();
            int count = payInputLLy.getChildCount();
            int visibleCount = 0;
            for (int i = 0; i < count; i++) {
                View child = payInputLLy.getChildAt(i);
                if (child instanceof ImageView) {
                    child.setVisibility(visibleCount < length ? View.VISIBLE : View.INVISIBLE);
                    visibleCount++;
                }
            }
            // Fires only at exactly six characters. After a failure, showError empties the text,
            // so the next six-character entry calls doPay again.
            if (length == 6) {
                mPresenter.doPay(mOrder.getSalesOrderId());
            }
        });
        // Collected with the fragment's other subscriptions rather than being held alone.
        getDisposable().add(disposable);
        amountTv.setText(BigDecimalUtil.format(mOrder.getAmount()));
        shopNameTv.setText(mOrder.getShopName());
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // Clearing the text also fires textChanges with length 0, which hides every dot.
        inputTv.setText("");
    }

    @OnClick(R.id.closeBtn)
    void onCloseBtnClick() {
        mActivity.onBackPressed();
    }
}
