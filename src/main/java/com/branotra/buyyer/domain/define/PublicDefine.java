/*
 * Shared role, shop, order, payment and refund constants, with lookups that turn codes into
 * Chinese display labels. RoleType pairs each role's label and string code with a bitmask of
 * business types, which isBusinessType tests. The shop, order-type and order-status lookups return
 * an empty string for unknown codes, while the pay-channel lookup returns a catch-all label.
 */
package com.branotra.buyyer.domain.define;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PublicDefine {
    public enum RoleType {
        /**
         * businessType is a bitmask where SALES is 1 and DEPT is 2, so both admin roles hold 3.
         */
        SUPER_ADMIN("超级管理员", "1001", BusinessType.SALES | BusinessType.DEPT),
        ADMIN("管理员", "1002", BusinessType.SALES | BusinessType.DEPT),
        SALESMAN("销售员", "1004", BusinessType.SALES),
        CASHIER("收银员", "1005", BusinessType.SALES),
        STORAGE_MANAGER("库管员", "1003", BusinessType.DEPT),
        PART_KUAIJI("会计", "1007", BusinessType.SALES);

        RoleType(String name, String value, @BusinessType int type) {
            this.name = name;
            this.value = value;
            businessType = type;
        }

        public String name;
        public String value;
        public @BusinessType
        int businessType;

        /**
         * Linear scan over the enum. A null or unmatched code returns null, because equals(null)
         * is false for every entry.
         */
        public static RoleType roleType(String value) {
            RoleType[] all = RoleType.values();
            for (int i = 0; i < all.length; i++) {
                if (all[i].value.equals(value)) {
                    return all[i];
                }
            }
            return null;
        }

    }

    /**
     * There is no IntDef or Retention here, so lint does not check these values and the annotation
     * defaults to CLASS retention. All is bit 4, not the union 3 of SALES and DEPT.
     */
    public @interface BusinessType {
        int SALES = 1;
        int DEPT = 2;
        int All = 4;
    }

    /**
     * True when every bit of type is set in value. For example, ADMIN's 3 & DEPT's 2 gives 2, so
     * true; SALESMAN's 1 & 2 gives 0, so false. A type of 0 always returns true.
     */
    public static boolean isBusinessType(@BusinessType int type, int value) {
        if ((value & type) == type) {
            return true;
        }
        return false;
    }

    @IntDef({ShopType.STALLS, ShopType.NoShop})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShopType {
        int STALLS = 0;
        int NoShop = 1;
    }

    public static String getShopTypeName(int shopType) {
        if (shopType == ShopType.STALLS) {
            return "档口";
        } else if (shopType == ShopType.NoShop) {
            return "车前卖";
        }
        return "";
    }

    @IntDef({OrderType.ORDERTYPE_CASH, OrderType.ORDERTYPE_CREDIT, OrderType.ORDERTYPE_NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {
        int ORDERTYPE_NONE = -1;
        int ORDERTYPE_CASH = 0;
        int ORDERTYPE_CREDIT = 1;
    }

    public static String getOrderTypeName(int orderType) {
        if (orderType == OrderType.ORDERTYPE_CASH) {
            return "售";
        } else if (orderType == OrderType.ORDERTYPE_CREDIT) {
            return "赊";
        }
        return "";
    }

    @IntDef({OrderStatus.NOPAY, OrderStatus.PAYED, OrderStatus.NOTINEXPRISE, OrderStatus.NONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatus {
        int NOPAY = 0;
        int PAYED = 1;
        int NOTINEXPRISE = 2;
        int NONE = 5;
    }

    public static String getOrderStatusName(int status) {
        if (status == OrderStatus.NOPAY) {
            return "待付款";
        } else if (status == OrderStatus.PAYED) {
            return "已付款";
        } else if (status == OrderStatus.NOTINEXPRISE) {
            return "已失效";
        }
        return "";
    }

    /**
     * Without a Retention, this annotation keeps CLASS retention, unlike the SOURCE-retained sets
     * around it.
     */
    @IntDef({PayChannel.CASH, PayChannel.WX, PayChannel.AliPay, PayChannel.Bankcard, PayChannel.UNKNOW})
    public @interface PayChannel {
        int CASH = 0;
        int WX = 1;
        int AliPay = 2;
        int Bankcard = 3;
        int UNKNOW = 4;
    }

    public static String getPayChannelName(@PayChannel int payChannel) {
        switch (payChannel) {
            case PayChannel.CASH:
                return "现金";
            case PayChannel.WX:
                return "微信";
            case PayChannel.AliPay:
                return "支付宝";
            case PayChannel.Bankcard:
                return "银行卡";
            // UNKNOW and any unlisted code both get the catch-all label.
            default:
                return "其他";
        }
    }

    /**
     * Refund states are plain constants only, and no label lookup is defined for them in this
     * class.
     */
    @IntDef({RefundStatus.NONE, RefundStatus.PART, RefundStatus.ALL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RefundStatus {
        int NONE = 0;
        int PART = 1;
        int ALL = 2;
    }
}
