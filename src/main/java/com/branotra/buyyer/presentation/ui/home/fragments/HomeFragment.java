package com.branotra.buyyer.presentation.ui.home.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branotra.buyyer.domain.entity.ads.resp.AdsResp;
import com.branotra.buyyer.domain.entity.order.req.OrderTotadyResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.home.contracts.HomeContract;
import com.branotra.buyyer.presentation.ui.home.presenters.HomePresenter;
import com.branotra.buyyer.presentation.ui.message.fragments.MessageNotificationFragment;
import com.branotra.buyyer.presentation.ui.order.fragments.OrderListFragment;
import com.branotra.buyyer.presentation.ui.scanner.ScannerFragment;
import com.branotra.mchtbuyer.R;

import java.util.List;

import snrd.com.common.data.util.BigDecimalUtil;

/**
 * 首页：广告、今日账单数与金额、未读消息数，以及扫一扫、账单、消息入口。每次显示时重新加载。
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.adsRv) RecyclerView adsRv;
    @BindView(R.id.orderCountTv) TextView orderCountTv;
    @BindView(R.id.orderAmountTv) TextView orderAmountTv;
    @BindView(R.id.unreadTv) TextView unreadTv;
    @BindView(R.id.scanTv) View scanTv;
    @BindView(R.id.billTv) View billTv;
    @BindView(R.id.messageLly) View messageLly;

    private BaseQuickAdapter<AdsResp.AdInfo, BaseViewHolder> mAdsAdapter;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setToolbarVisible(false);
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        mAdsAdapter = new BaseQuickAdapter<AdsResp.AdInfo, BaseViewHolder>(R.layout.item_home_ad, null) {
            @Override
            protected void convert(BaseViewHolder helper, AdsResp.AdInfo item) {
                ImageView adIv = helper.getView(R.id.adIv);
                Glide.with(adIv).load(item.getUrlImg()).into(adIv);
            }
        };
        mAdsAdapter.setOnItemClickListener((adapter, view, position) -> CommonActivity.lanuch(getContext(),
                CommonH5Fragment.newInstance(mAdsAdapter.getItem(position).getUrlPath())));
        adsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adsRv.setAdapter(mAdsAdapter);
        new PagerSnapHelper().attachToRecyclerView(adsRv);

        scanTv.setOnClickListener(v -> CommonActivity.lanuch(getContext(), new ScannerFragment()));
        billTv.setOnClickListener(v -> CommonActivity.lanuch(getContext(), new OrderListFragment()));
        messageLly.setOnClickListener(v -> CommonActivity.lanuch(getContext(), new MessageNotificationFragment()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            mPresenter.load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.load();
        }
    }

    @Override
    public void showAds(List<AdsResp.AdInfo> ads) {
        mAdsAdapter.setNewData(ads);
    }

    @Override
    public void showTodayTotal(OrderTotadyResp total) {
        orderCountTv.setText(String.valueOf(total.getOrderCount()));
        orderAmountTv.setText(BigDecimalUtil.format(total.getOrderAmount(), 2));
    }

    @Override
    public void showUnreadCount(int count) {
        unreadTv.setText(count > 0 ? count + "条未读" : "暂无未读");
    }
}
