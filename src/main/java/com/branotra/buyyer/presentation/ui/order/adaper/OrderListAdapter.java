/*
 * Binds each order summary to one sell-record row. convert rewrites the sale time, fills the text
 * fields, colours the status text by order status, picks the order-type icon and shows at most one
 * of the pay and repay buttons. Clicks on the pay, repay and delete buttons are registered as
 * child clicks, so a child-click listener set on the adapter receives them. The icon lookup uses
 * drawableReses, which the constructor creates.
 */
package com.branotra.buyyer.presentation.ui.order.adaper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.presentation.base.BaseAdapter;
import com.branotra.mchtbuyer.R;

import java.text.SimpleDateFormat;
import java.util.List;

import snrd.com.common.data.util.BigDecimalUtil;

public class OrderListAdapter extends BaseAdapter<OrderListResp.Order, BaseViewHolder> {
 
    /**
     * sfRv parses the second-precision sale time and sf writes it back without the seconds.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private SimpleDateFormat sfRv = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public OrderListAdapter(@Nullable List<OrderListResp.Order> data) {
        super(R.layout.new_item_sell_record, data);
        drawableReses = new SparseArray<>(2);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListResp.Order bean) {
        super.convert(holder, bean);

        String time=bean.getSalesOrderTime();
        // A null time or one in another shape makes parse throw, so the catch below also covers
        // missing values.
        try{
            time=sf.format(sfRv.parse(time));
        }catch (Throwable e){
            // keep the original text when it cannot be parsed
        }


        holder.setText(R.id.record_name_tv, bean.getProductName())
                .setText(R.id.shopNameTv,bean.getShopName())
                .setText(R.id.record_cash_tv, BigDecimalUtil.format(bean.getAmount(), 2))
                .setText(R.id.record_selldate_tv,time)
                .setText(R.id.record_ordertate_tv,PublicDefine.getOrderStatusName(bean
                        .getOrderStatus()))
                .setText(R.id.record_remark_tv,bean.getRemark())
                .setTextColor(R.id.record_ordertate_tv, Color.parseColor(bean
                        .getOrderStatus() == PublicDefine.OrderStatus.NOPAY?"#46BC25":bean.getOrderStatus() == PublicDefine.OrderStatus.NOTINEXPRISE?"#66697D":"#0D5DFE"));


        // Cash orders use the pay-now icon and every other type the credit icon.
        holder.setImageDrawable(R.id.orderTypeIv, getDrawable(bean
                .getOrderType() == PublicDefine.OrderType.ORDERTYPE_CASH? R.mipmap.ic_new_nowpay:R.mipmap.ic_new_credit_state));

        holder.addOnClickListener(R.id.payBtn,R.id.repayBtn,R.id.delBtn);

        // setGone(id, false) hides a button: any status but NOPAY hides both, an unpaid cash order
        // shows only pay, and an unpaid credit order shows only repay.
        if(bean.getOrderStatus() != PublicDefine.OrderStatus.NOPAY){
            holder.setGone(R.id.payBtn,false).setGone(R.id.repayBtn,false);
        }else{
            if(bean
                    .getOrderType() == PublicDefine.OrderType.ORDERTYPE_CASH){
                holder.setGone(R.id.payBtn,true).setGone(R.id.repayBtn,false);
            }else if(bean
                               .getOrderType() == PublicDefine.OrderType.ORDERTYPE_CREDIT ){
                holder.setGone(R.id.payBtn,false).setGone(R.id.repayBtn,true);

            }
        }

    }


    private SparseArray<Drawable> drawableReses;

    private Drawable getDrawable(@DrawableRes int drawableId) {
        Drawable drawable = drawableReses.get(drawableId);
        if (drawable == null) {
            drawable = mContext.getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        }
        return drawable;
    }

}
