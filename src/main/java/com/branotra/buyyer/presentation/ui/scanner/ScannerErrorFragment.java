/*
 * Screen shown in place of the scanner when a scanned code fails. initView shows the host toolbar,
 * sets the bill-details title and hides the tlbar_del button that the scanner uses for its album.
 */
package com.branotra.buyyer.presentation.ui.scanner;

import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.mchtbuyer.R;

public class ScannerErrorFragment extends BaseFragment<CommonPresenter> {

    @Override
    protected int getContentResId() {
        return R.layout.fragment_scannererror;
    }

    @Override
    protected void initView() {
        super.initView();

        toolbarActivity.setToolbarVisible(true);

        toolbarActivity.setTitle("账单详情")
                .setVisible(false, R.id.tlbar_del)
        ;

    }
}
