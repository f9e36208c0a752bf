/*
 * Loads a paged, filtered order list and deletes single orders for a view that implements the
 * order-list contract. refursh turns a Condition into the shared OrderListReq, resets it to page 1
 * and reports the first page. getMore sends that same request again, keeping the last refresh's
 * filters and fetching whatever page number the request now holds. After each successful page the
 * number is advanced, which is what lets the next getMore fetch the following page. View calls are
 * guarded by isAttach(), but the page counter advances even when the view has detached.
 */
package com.branotra.buyyer.presentation.ui.order.presenter;

import androidx.annotation.NonNull;

import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;
import com.branotra.buyyer.domain.define.PublicDefine;
import com.branotra.buyyer.domain.entity.order.req.DelOrderReq;
import com.branotra.buyyer.domain.entity.order.req.OrderListReq;
import com.branotra.buyyer.domain.entity.order.resp.OrderListResp;
import com.branotra.buyyer.domain.interactor.order.DelOrderUseCase;
import com.branotra.buyyer.domain.interactor.order.OrderListUseCase;
import com.branotra.buyyer.presentation.base.NeedLoginBaseSubscriber;
import com.branotra.buyyer.presentation.ui.order.contracts.OrderListContract;
import com.branotra.buyyer.presentation.utils.ExceptionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import snrd.com.common.presentation.base.BasePresenter;
import snrd.com.common.presentation.base.IView;

public class OrderListFragmentPresenter<V extends IView & OrderListContract.View> extends BasePresenter<V> implements OrderListContract.Presenter {


  /**
   * Shared by refursh and getMore; its filters and page number are the only paging state, so
   * getMore relies on an earlier refursh having set them.
   */
  private OrderListReq req;

  @Inject
  OrderListUseCase mOrderListUseCase;
  @Inject
  DelOrderUseCase mDelOrderUseCase;

  /**
   * Formats only the calendar day; refursh appends the time of day as text.
   */
  private SimpleDateFormat sf;
  /**
   * Created on the first del and reused, so each call overwrites its order id.
   */
  private DelOrderReq mDelReq;
  @Inject
  public OrderListFragmentPresenter() {
    sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    // The request is built once and reused for every page; of the two page-size values set here,
    // the last one, 20, is what gets sent.
    req = new OrderListReq();
    req.setPageSize(1);
    req.setPageSize(20);
  }

  @Override
  public void refursh(@NonNull Condition condition) {
    req.setPageNum(1);
    // A null date is sent as an empty string. Otherwise the start day is widened to its first
    // second and the end day to its last, so both boundary days are covered in full.
    req.setStartTime(condition.startTime==null?"":sf.format(condition.startTime)+" 00:00:00");
    req.setEndTime(condition.endTime==null?"":sf.format(condition.endTime)+" 23:59:59");
    // The Condition defaults, orderStatus NONE and orderType ORDERTYPE_NONE, are sent as empty
    // strings instead of numbers.
    req.setOrderStatus(condition.orderStatus==PublicDefine.OrderStatus.NONE?"":(""+condition.orderStatus));
    req.setOrderType(condition.orderType==PublicDefine.OrderType.ORDERTYPE_NONE?"":(""+condition.orderType));
    mOrderListUseCase.execute(req, new NeedLoginBaseSubscriber<OrderListResp>(){

      @Override
      protected void onNeedProcessError(Throwable e) {
        if(isAttach()) {
          mView.refurshFail(ExceptionUtils.processException(e));
        }
      }

      @Override
      public void onNext(OrderListResp data) {
        if(isAttach()) {
          // The has-more flag compares the page just loaded with the total. With 3 pages, refresh
          // gives 1<3 true, getMore then loads page 2 (2<3 true) and page 3 (3<3 false).
          mView.refurshSucc(data.getSalesOrderDtos(),req.getPageNum()<data.getPages());
        }
        // Set to 2 rather than incremented because a refresh always asks for page 1. If the
        // refresh fails it stays at 1, so a later getMore requests page 1 again.
        req.setPageNum(2);
      }
    });
  }

  @Override
  public void getMore() {
    mOrderListUseCase.execute(req, new NeedLoginBaseSubscriber<OrderListResp>(){

      @Override
      protected void onNeedProcessError(Throwable e) {
        if(isAttach()) {
          mView.getMoreFail(ExceptionUtils.processException(e));
        }
      }

      @Override
      public void onNext(OrderListResp data) {
        if(isAttach()) {
          mView.getMoreSucc(data.getSalesOrderDtos(),req.getPageNum()<data.getPages());
        }
        // Advanced only on success, so after a failed getMore the next call requests the same page
        // again.
        req.setPageNum(req.getPageNum()+1);
      }
    });
  }

  /**
   * Filter values read by refursh. A freshly constructed Condition means no type, status or date
   * filter, and refursh sends each of these as an empty string.
   */
  public static class Condition {
    public int orderType ;
    public int orderStatus;
    public Date startTime;
    public Date endTime;
    public Condition(){
      orderType = PublicDefine.OrderType.ORDERTYPE_NONE;
      orderStatus = PublicDefine.OrderStatus.NONE;
      startTime = null;
      endTime = null;
    }
  }

  /**
   * Shows loading while the delete runs. On success it passes the same Order object back to
   * delSucc and posts nothing on a bus.
   */
  @Override
  public void del(OrderListResp.Order order) {
    if(mDelReq==null) {
      mDelReq = new DelOrderReq();
    }
    mDelReq.setSalesOrderId(order.getSalesOrderId());
    mDelOrderUseCase.execute(mDelReq, new NeedLoginBaseSubscriber<BaseSNRDResponse>(){
      @Override
      protected void onStart() {
        super.onStart();
        if(isAttach()) {
          mView.showLoading();
        }
      }

      @Override
      protected void onNeedProcessError(Throwable e) {
        if(isAttach()) {
          mView.hideLoading();
          mView.delFail(ExceptionUtils.processException(e));
        }
      }

      @Override
      public void onNext(BaseSNRDResponse data) {
        if(isAttach()) {
          mView.hideLoading();
          mView.delSucc(order);
        }
      }
    });
  }

}
