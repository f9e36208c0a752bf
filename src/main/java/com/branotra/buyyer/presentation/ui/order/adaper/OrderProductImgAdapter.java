/*
 * Shows one order product's figures followed by its photos as a single typed list. The constructor
 * registers three layouts, and convert dispatches on the entity type to an overload that fills the
 * product's text fields or loads an image URL with Glide. Title rows only inflate their layout.
 * All image rows share one RequestOptions built on first use.
 */
package com.branotra.buyyer.presentation.ui.order.adaper;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.branotra.buyyer.app.GlideRoundTransform;
import com.branotra.buyyer.domain.entity.order.resp.OrderDetailResp;
import com.branotra.mchtbuyer.R;

import java.util.List;

import snrd.com.common.data.util.BigDecimalUtil;

public class OrderProductImgAdapter extends BaseMultiItemQuickAdapter<OrderProductImgAdapter.OrderProductImgAdapteEntity, BaseViewHolder> {
    public OrderProductImgAdapter(@Nullable List<OrderProductImgAdapteEntity> data) {
        super(data);
        addItemType(OrderProductImgAdapteEntity.ORDERTAIL, R.layout.order_productorderdetail_item);
        addItemType(OrderProductImgAdapteEntity.IMG_TITLE, R.layout.order_productimgtitle_item);
        addItemType(OrderProductImgAdapteEntity.IMG, R.layout.order_productimg_item);
    }


    private RequestOptions options;
    /**
     * Built once and reused: images are centre-cropped, requested at high priority, never written
     * to the disk cache, and given GlideRoundTransform with the argument 15.
     */
    private RequestOptions getRequestOptions(){
        if(options == null){
            options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new GlideRoundTransform(15));
        }


        return options;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderProductImgAdapteEntity
            orderProductImgAdapteEntity) {
        // The cast must match the type, an OrderProduct for ORDERTAIL and an OrderProductImg for
        // IMG, or a ClassCastException follows; IMG_TITLE rows fall through untouched.
        if(orderProductImgAdapteEntity.type == OrderProductImgAdapteEntity.ORDERTAIL){
            convert(baseViewHolder, (OrderDetailResp.OrderProduct) orderProductImgAdapteEntity
                    .data);
        }else if(orderProductImgAdapteEntity.type == OrderProductImgAdapteEntity.IMG){

            convert(baseViewHolder, (OrderDetailResp.OrderProductImg) orderProductImgAdapteEntity.data);
        }

    }

    private void convert(BaseViewHolder helper, OrderDetailResp.OrderProductImg item) {
 
        ImageView photoIv = helper.getView(R.id.photoIv);
         
        // Glide.with(mContext) ties the load to the adapter's context, and into() replaces any
        // earlier request on the recycled ImageView.
        Glide.with(mContext).load(item.getUrl()).apply(getRequestOptions()).into(photoIv);


    }

    private void convert(BaseViewHolder helper, OrderDetailResp.OrderProduct item) {
        helper.setText(R.id.recorddetail_goodname_tv, item.getProductName())
                .setText(R.id.recorddetail_unit_tv, item.getUnitName())
                .setText(R.id.recorddetail_price_tv, BigDecimalUtil.format(item.getUnitPrice(), 2))
                .setText(R.id.recorddetail_amount_tv, BigDecimalUtil.format(item.getQuantity()))
                .setText(R.id.recorddetail_total_tv, BigDecimalUtil.format(item.getAmount(), 2));
    }



    /**
     * Its fields are private, but the outer adapter reads them directly, which a nested class
     * allows; type defaults to IMG, but the constructor always sets it.
     */
    public static class OrderProductImgAdapteEntity implements MultiItemEntity {
        public static int ORDERTAIL = 0;
        public static int IMG_TITLE = 1;
        public static int IMG = 2;
        private Object data;
        private int type= IMG;

        public OrderProductImgAdapteEntity(int type, Object data) {
            this.data = data;
            this.type = type;
        }




        @Override
        public int getItemType() {
            return type;
        }

    }


}
