package com.branotra.buyyer.presentation.ui.message.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.branotra.buyyer.domain.entity.message.resp.MessageResp;
import com.branotra.buyyer.domain.entity.user.LoginUserInfoResp;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.message.contracts.MessageContract;
import com.branotra.buyyer.presentation.ui.message.presents.MessagePresenter;
import com.branotra.buyyer.presentation.view.ListEmptyLout;
import com.branotra.mchtbuyer.R;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息列表；打开时把全部消息标为已读。未读的消息在列表中带“未读”标记。
 */
public class MessageNotificationFragment extends BaseFragment<MessagePresenter<MessageNotificationFragment>> implements
        MessageContract.View, ListEmptyLout.ListEmptyLoutListener {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @Inject
    LoginUserInfoResp account;

    private BaseQuickAdapter<MessageResp.Message, BaseViewHolder> mAdapter;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        toolbarActivity.setTitle("消息");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        mAdapter = new BaseQuickAdapter<MessageResp.Message, BaseViewHolder>(R.layout.item_message, null) {
            @Override
            protected void convert(BaseViewHolder helper, MessageResp.Message item) {
                helper.setText(R.id.messageTitleTv, item.getTitle())
                        .setText(R.id.messageContentTv, item.getContent())
                        .setText(R.id.messageTimeTv, item.getCreateTime())
                        .setGone(R.id.messageUnreadTv, item.getReadStatus() == 0);
            }
        };
        mAdapter.setEmptyView(new ListEmptyLout(mActivity, "暂无消息", R.drawable.ic_empty_purple_folder, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMessages();
    }

    @Override
    public void showMessages(List<MessageResp.Message> messages) {
        mAdapter.setNewData(messages);
    }

    @Override
    public void onEmptyClicked() {
        mPresenter.getMessages();
    }
}
