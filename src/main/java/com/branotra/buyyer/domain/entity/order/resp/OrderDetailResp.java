/*
 * Holds the detail of one sales order: its header fields, its payment fields and a list of product
 * lines, each with image URLs. The outer class, OrderProduct and OrderProductImg all implement
 * Serializable, so the whole object graph can be written out, for example into an Intent extra. A
 * nested type without Serializable would make that write fail.
 */
package com.branotra.buyyer.domain.entity.order.resp;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A bill with its products. deleteStatus 1: not found or deleted, 2: another buyer's order;
 * payMethod 0 online; the sellOrCredit fields are filled once paid.
 */
public class OrderDetailResp extends BaseSNRDResponse implements Serializable {
    private String salesOrderId;
    private String salesOrderNo;
    private String salesOrderTime;
    private String shopName;
    private String sellerName;
    private BigDecimal amount;
    private int orderStatus;
    private String remark;
    private int orderType;
    /**
     * 0 is the int default, so a response without this field reads as neither documented case, 1
     * or 2.
     */
    private int deleteStatus;
    /**
     * Only 0 has a documented meaning here; other values are not interpreted by this class.
     */
    private int payMethod;
    /**
     * Both sellOrCredit fields stay null while unset, so check for null before formatting them.
     */
    private String sellOrCreditTime;
    private BigDecimal sellOrCreditAmount;
    /**
     * Nothing initializes this list, so it is null unless the response filled it.
     */
    private List<OrderProduct> orderProductDtoList;

    public String getSalesOrderId() {
        return salesOrderId;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
    }

    public String getSalesOrderTime() {
        return salesOrderTime;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSellerName() {
        return sellerName;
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

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public String getSellOrCreditTime() {
        return sellOrCreditTime;
    }

    public BigDecimal getSellOrCreditAmount() {
        return sellOrCreditAmount;
    }

    public List<OrderProduct> getOrderProductDtoList() {
        return orderProductDtoList;
    }

    /**
     * One product line; quantity may be fractional.
     */
    public static class OrderProduct implements Serializable {
        private String productName;
        private BigDecimal amount;
        private BigDecimal unitPrice;
        /**
         * BigDecimal keeps a fractional quantity exact: 1.5 of unitName stays 1.5, not a binary
         * approximation.
         */
        private BigDecimal quantity;
        private String unitName;
        /**
         * A product may carry several images. Like the other lists, this is null unless filled.
         */
        private List<OrderProductImg> productImgs;

        public String getProductName() {
            return productName;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public String getUnitName() {
            return unitName;
        }

        public List<OrderProductImg> getProductImgs() {
            return productImgs;
        }
    }

    /**
     * A product image URL.
     */
    public static class OrderProductImg implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
