/*
 * Renders an order-detail screen as one list of typed rows. The constructor maps each of four
 * entry types to a layout, and convert switches on the entry's type, then casts its data payload
 * to the matching response object before filling views. ORDERINFO and PAYINFO rows both carry the
 * whole OrderDetailResp, product rows carry one OrderProduct, and title rows only inflate their
 * layout. The order-type icon comes from getDrawable, which reads the drawableReses map created in
 * the constructor.
 */
package com.branotra.buyyer.presentation.ui.order.adaper;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.mchtbuyer.R;

import java.util.List;

import snrd.com.common.data.util.BigDecimalUtil;

public class OrderDetailAdapter extends BaseMultiItemQuickAdapter<OrderDetailAdapter.OrderDetailEntry, BaseViewHolder> {
    public OrderDetailAdapter(@Nullable List<OrderDetailEntry> data) {
        super(data);

        addItemType(OrderDetailEntry.ORDERINFO, R.layout.item_orderdetail_orderinfo);
        addItemType(OrderDetailEntry.PAYINFO, R.layout.item_orderdetail_payinfo);
        addItemType(OrderDetailEntry.ORDERPRODUCT_TITLE, R.layout.item_orderdetail_productlist_title);
        addItemType(OrderDetailEntry.ORDERPRODUCT_ITEM, R.layout.item_orderdetail_productlist_item);

        // Must be created before any row binds, since getDrawable reads it; it is keyed by
        // drawable resource id.
        drawableReses = new SparseArray<>(2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderDetailEntry orderDetailEntry) {

        // ORDERPRODUCT_TITLE matches no branch, so its row shows its layout as inflated; a payload
        // that does not match the type fails the cast with ClassCastException.
        int type = orderDetailEntry.getItemType();
        if (type == OrderDetailEntry.ORDERINFO) {
            convertOrderInfo(baseViewHolder, (OrderDetailResp) orderDetailEntry.data);
        } else if (type == OrderDetailEntry.PAYINFO) {
            convertPayInfo(baseViewHolder, (OrderDetailResp) orderDetailEntry.data);
        } else if (type == OrderDetailEntry.ORDERPRODUCT_ITEM) {
            convertOrderProduct(baseViewHolder, (OrderDetailResp.OrderProduct) orderDetailEntry.data);
        }
    }

    private void convertOrderInfo(BaseViewHolder helper, OrderDetailResp item) {
        helper.setText(R.id.statusNameTv, PublicDefine.getOrderStatusName(item
                .getOrderStatus()));


        // Cash orders get the pay-now icon; every other order type gets the credit icon.
        helper.setImageDrawable(R.id.orderTypeIv, getDrawable(item.getOrderType() == PublicDefine.OrderType.ORDERTYPE_CASH ? R.mipmap.ic_new_nowpay : R.mipmap.ic_new_credit_state));
        helper.setText(R.id.shopNameTv, item.getShopName())
                .setText(R.id.sellerNameTv, item.getSellerName())
                .setText(R.id.orderNoTv, item.getSalesOrderNo())
                .setText(R.id.timeTv, item.getSalesOrderTime())
                .setText(R.id.dueTv, BigDecimalUtil.format(item.getAmount(), 2))
              .setText(R.id.remarkTv, item.getRemark())
          ;

    }

    private void convertPayInfo(BaseViewHolder helper, OrderDetailResp item) {

        // A payMethod of 0 shows as online payment and any other value as offline payment.
        helper.setText(R.id.payTimeTv, item.getSellOrCreditTime())
                .setText(R.id.payTypeTv, item.getPayMethod() == 0 ? "在线支付" : "线下支付")
                .setText(R.id.payAmountTv, BigDecimalUtil.format(item.getSellOrCreditAmount(), 2))
 
        ;

    }

    private void convertOrderProduct(BaseViewHolder helper, OrderDetailResp.OrderProduct item) {
        // The line total uses BigDecimalUtil's default format while unit price is fixed to two
        // decimals; the quantity text is the formatted quantity, a space, then the unit name.
        helper.setText(R.id.pNameTv, item.getProductName())
                .setText(R.id.pPriceTv, BigDecimalUtil.format(item.getAmount()))
                .setText(R.id.unitPriceTv, BigDecimalUtil.format(item.getUnitPrice(), 2))
                .setText(R.id.numTv, BigDecimalUtil.format(item.getQuantity())+" "+item.getUnitName())
        ;
    }

    /**
     * The type constants are the keys registered in the adapter constructor, and data must match
     * them: OrderDetailResp for ORDERINFO and PAYINFO, OrderProduct for ORDERPRODUCT_ITEM.
     */
    public static class OrderDetailEntry implements MultiItemEntity {
        public static int ORDERINFO = 0;
        public static int PAYINFO = 1;
        public static int ORDERPRODUCT_TITLE = 2;
        public static int ORDERPRODUCT_ITEM = 3;

        public int type = ORDERINFO;
        public Object data;

        public OrderDetailEntry(int type, Object data) {
            this.type = type;
            this.data = data;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }


    private SparseArray<Drawable> drawableReses;

    /**
     * Looks the id up in drawableReses first; on a miss it loads the drawable from resources and
     * sets its bounds to its intrinsic width and height so it draws at natural size.
     */
    private Drawable getDrawable(@DrawableRes int drawableId) {
        Drawable drawable = drawableReses.get(drawableId);
        if (drawable == null) {
            drawable = mContext.getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
  
        }
        return drawable;
    }


}
