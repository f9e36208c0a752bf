package com.branotra.buyyer.domain.entity.order.resp;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of bills; pages is the total page count.
 */
public class OrderListResp extends BaseSNRDResponse {
    private int pages;
    private List<Order> salesOrderDtos;

    public int getPages() {
        return pages;
    }

    public List<Order> getSalesOrderDtos() {
        return salesOrderDtos;
    }

    /**
     * A bill row. Its field names match OrderDetailResp, which it is copied into by Gson.
     * orderStatus 0 unpaid, 1 paid, 2 invalid; orderType 0 cash, 1 credit.
     */
    public static class Order {
        private String salesOrderId;
        private String salesOrderNo;
        private String salesOrderTime;
        private String productName;
        private String shopName;
        private BigDecimal amount;
        private int orderStatus;
        private String remark;
        private int orderType;

        public String getSalesOrderId() {
            return salesOrderId;
        }

        public String getSalesOrderTime() {
            return salesOrderTime;
        }

        public String getProductName() {
            return productName;
        }

        public String getShopName() {
            return shopName;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getRemark() {
            return remark;
        }

        public int getOrderType() {
            return orderType;
        }
    }
}
