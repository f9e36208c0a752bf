/*
 * Shows a horizontal strip of days, one item per day from a start date to an end date, with seven
 * items across the view's width and a highlight the size of one item centred behind them. Callers
 * set the dates, then call notifyDateChanged, which fixes the end at now, fills in missing dates
 * and creates or updates the adapter; setCurrentDate after that moves the selection. When the
 * gallery reports a selected position, the matching date goes to the OnSelectListener.
 */
package com.branotra.buyyer.presentation.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.branotra.mchtbuyer.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import snrd.com.common.data.util.DateUtil;
import snrd.com.common.presentation.view.decoration.RecycleViewDivider;

public class HWeekView extends RelativeLayout {

    private View mIndicator;

    private RvGallery mRvGallery;
    /**
     * Created by getAdapter; while it is null, setCurrentDate only stores the date.
     */
    private MyAdapter mMyAdapter = null;
    private OnSelectListener mOnSelectListenerlistener;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    private Date startDate;
    private Date endDate;
    private Date currentDate;

    private ViewTreeObserver.OnGlobalLayoutListener listener;

    public interface OnSelectListener{
        void onSelect(Date date);
    }

    public HWeekView(Context context) {
        super(context);
        init();
    }

    public HWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HWeekView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        // The listener removes itself on the first layout pass, so the indicator is sized once,
        // from the first measured size; later size changes do not resize it. It is stored in a
        // field so the lambda can pass itself to removeOnGlobalLayoutListener.
        getViewTreeObserver().addOnGlobalLayoutListener(listener = ()->{
            HWeekView.this.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            resetIndicator();
        });
    }

    /**
     * Uses a child with id indicator when present; otherwise adds a centred view at index 0 so it
     * draws beneath the gallery.
     */
    private View getIndicator(){
        if(mIndicator != null){
            return mIndicator;
        }
        mIndicator = findViewById(R.id.indicator);
        if(mIndicator == null){
            mIndicator = new View(getContext());
            mIndicator.setBackgroundColor(Color.TRANSPARENT);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_IN_PARENT);
            mIndicator.setBackgroundResource(R.drawable.shape_corner_6_green_bg);
            mIndicator.setLayoutParams(lp);
            addView(mIndicator,0);
        }
        return mIndicator;
    }

    public HWeekView setOnSelectListenerlistener(OnSelectListener onSelectListenerlistener){
        this.mOnSelectListenerlistener = onSelectListenerlistener;
        return this;
    }

    private void resetIndicator(){
        View view = getIndicator();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A 700 px wide view gives 100 px, the same width onCreateDefViewHolder gives each day
        // item.
        lp.width = getWidth()/7;
        lp.height= getHeight()-getPaddingTop()-getPaddingBottom();
        view.setLayoutParams(lp);
    }

    /**
     * Setup below runs only on the first call, since later calls return early, so the selection
     * listener and divider are attached once.
     */
    public RvGallery getmRvGallery() {
        if(mRvGallery != null){
            return mRvGallery;
        }
        mRvGallery = findViewById(R.id.rv);
        if(mRvGallery == null){
            mRvGallery = new RvGallery(getContext());
            mRvGallery.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mRvGallery);
        }
        mRvGallery.setBackgroundColor(Color.TRANSPARENT);
        mRvGallery.setOnItemSelectedListener((position)->{
            // Positions go through getRealItem, so position 2 maps to the start date plus two
            // days.
            Date date = getAdapter().getRealItem(position);
            if(date != null && mOnSelectListenerlistener != null){
                this.mOnSelectListenerlistener.onSelect(date);
            }
        });
        mRvGallery.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.VERTICAL,1,
                getContext().getResources().getColor(R.color.color_FFF5F6FA)));
        return mRvGallery;
    }

    /**
     * 设定当前日期，该日期会被选中
     * @param currentDate 需要显示的日期
     * @return 这个控件的实例
     */
    public HWeekView setCurrentDate(@NonNull Date currentDate){
        this.currentDate = currentDate;
        if(mMyAdapter!=null) {
            // The position is the day count from startDate: a start on the 1st and a current date
            // on the 4th select position 3.
            mMyAdapter.selectPosition(DateUtil.getDayDistance(startDate,this.currentDate));
        }
        return this;
    }

    /**
     * 设定开始日期
     * @param startDate 起始日期
     * @return 本控件实例
     */
    public HWeekView setStartDate(@NonNull Date startDate){
        this.startDate = startDate;
        return this;
    }

    /**
     * 设定结束日期
     * @param endDate 结束日期
     * @return 本控件实例
     */
    public HWeekView setEndDate(Date endDate){
        // notifyDateChanged replaces this value with the current time.
        this.endDate = endDate;
        return this;
    }

    /**
     * 通知更新日期显示，结束日期取当前日期，然后重新计算选中位置
     */
    public void notifyDateChanged(){
        endDate = DateUtil.now();
        // A current date later than now is pulled back to now.
        if(currentDate == null || currentDate.after(endDate)){
            currentDate = endDate;
        }
        if(startDate == null){
            // With no start, no current date and the end at now, the range becomes seven days and
            // position 6, the end, is selected.
            startDate = DateUtil.addDay(endDate,-6);
        }
        // The first call sets the selection before the adapter is attached to the gallery; later
        // calls only move the selection.
        if(mMyAdapter == null) {
            MyAdapter myAdapter = getAdapter();
            myAdapter.setSelectPosition(DateUtil.getDayDistance(startDate, currentDate));
            myAdapter.bindToRecyclerView(getmRvGallery());
            getmRvGallery().setAdapter(myAdapter);
        }else{
            getAdapter().selectPosition(DateUtil.getDayDistance(startDate,currentDate));
        }
    }

    private MyAdapter getAdapter(){
        if(mMyAdapter == null){
            mMyAdapter = new MyAdapter(startDate,endDate);
        }
        // Pushes the view's current start and end on every call, so dates changed through the
        // setters reach the adapter here.
        return mMyAdapter.setStart(startDate).setEnd(endDate);
    }

    /**
     * Holds no list; each item is the start date plus its position, and the count covers start
     * through end inclusive.
     */
    public class MyAdapter extends RvGallery.RvGalleryAdapter<Date> {

        private Date start;
        private Date end;

        public MyAdapter(Date start, Date end){
            this(null);
            this.start = start;
            this.end = end;
        }

        private SimpleDateFormat sf = new SimpleDateFormat("MM-dd");

        public MyAdapter(@Nullable List<Date> data) {
            super(data);
        }

        public MyAdapter setStart(Date start) {
            this.start = start;
            return this;
        }

        public MyAdapter setEnd(Date end) {
            this.end = end;
            return this;
        }

        @Override
        protected Date getRealItem(int realPosition) {
            return DateUtil.addDay(start,realPosition);
        }

        @Override
        protected int getRealItemCount() {
            int size = 0;
            if(start != null && end != null) {
                // A start and end six days apart give seven items; a missing start or end gives
                // none.
                size = DateUtil.getDayDistance(start, end) + 1;
            }
            Log.d("HWeekView","Size:"+size);
            return size;
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView tv = new TextView(context);
            tv.setTextSize(13f);
            tv.setGravity(Gravity.CENTER);
            // Item size comes from the parent's current size, so it matches the indicator only
            // once the gallery is laid out; a parent of width 0 gives items of width 0.
            final int width = parent.getWidth()/7;
            int height = parent.getHeight()-parent.getPaddingTop()-parent.getPaddingBottom();
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width,height);
            tv.setBackgroundColor(Color.TRANSPARENT);
            tv.setLayoutParams(lp);
            return new BaseViewHolder(tv);
        }

        @Override
        protected void convertDataItem(BaseViewHolder helper, Date item) {
            super.convertDataItem(helper, item);
            if(item == null){
                return ;
            }
            int position = helper.getAdapterPosition();
            TextView tv = (TextView) helper.getConvertView();
            String dateStr = sf.format(item);
            // The selected item gets white text and the others a colour from resources; the text
            // is the month-day date above the weekday string.
            tv.setTextColor(isSelectItem(position) ? Color.WHITE: tv.getContext().getResources().getColor(R.color.color_FF2B3141));
            tv.setText(dateStr+"\n"+DateUtil.getWeekString(item));
        }
    }
}
