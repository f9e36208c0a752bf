/*
 * Product constants, each group tied to an IntDef annotation, with a lookup that turns a value
 * into a Chinese display label. Every lookup tests a single value and returns the other label for
 * everything else. Out-of-range input therefore still gets a label and never causes an error.
 */
package com.branotra.buyyer.domain.define;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProductDefine {

    @IntDef({STOCK_NONE, STOCK_DEFAULE, STOCK_PURCHASE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StockType {
    }

    public static final int STOCK_NONE = -1;        //无代购
    public static final int STOCK_DEFAULE = 0;      //自营
    public static final int STOCK_PURCHASE = 1;     //代销

    /**
     * STOCK_NONE and any unknown value fall into the else branch and share the label of
     * STOCK_DEFAULE.
     */
    public static String getStockTypeName(@StockType int type) {
        if (type == STOCK_PURCHASE) {
            return "代销";
        } else {
            return "自营";
        }
    }

    @IntDef({UNIT_JIAN, UNIT_JIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductUnit {
    }

    public static final int UNIT_JIAN = 0;
    public static final int UNIT_JIN = 1;

    /**
     * Every value except UNIT_JIN, including unknown ones, is labelled as a piece unit.
     */
    public static String getProductUnitName(@ProductUnit int unit) {
        if (unit == UNIT_JIN) {
            return "斤";
        } else {
            return "件";
        }
    }

    @IntDef({ONSHELF, OBTAINED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductSaleType {
    }

    /**
     * These are bytes but are compared against an int parameter, so they are widened before the
     * comparison.
     */
    public static final byte ONSHELF = 0;         //上架
    public static final byte OBTAINED = 1;         //下架

    public static String getProductSaleTypeName(@ProductSaleType int type) {
        if (type == ONSHELF) {
            return "上架";
        } else {
            return "下架";
        }
    }

    @IntDef({PRIDUCTAREA_LOCAL, PRIDUCTAREA_IMPORTS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductArea {
    }

    public static final int PRIDUCTAREA_LOCAL = 0; //国产
    public static final int PRIDUCTAREA_IMPORTS = 1; //进口


    /**
     * The parameter carries no ProductArea annotation, so lint does not check callers here. Any
     * value other than 0 gets the import label.
     */
    public static String getProductAreaName(int areaType){
        if(areaType==PRIDUCTAREA_LOCAL){
            return  "国产";
        }else {
            return "进口";
        }
    }
}
