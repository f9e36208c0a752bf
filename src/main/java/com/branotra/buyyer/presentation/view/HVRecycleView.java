/*
 * Shows a table that scrolls sideways as a whole: a title row with one view per head entry sits
 * above a RecyclerView whose dynamic rows get one cell per column, sized with the matching title
 * view's layout params so the columns line up. setAdapter wires the adapter to this view, fills
 * the title row and installs the adapter and a StickyDercoration on the list. After every normal
 * draw the adapter paints a copy of one column's title and visible cells, shifted by the
 * horizontal scroll so the copy stays at the left edge. Which column is painted comes from
 * currentStickColumnIndex, whose default of -1 paints nothing. Scroll changes of this view and of
 * the inner list are both forwarded to the adapter's onScrollChanged.
 */
package com.branotra.buyyer.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.branotra.buyyer.presentation.view.dercoration.StickyDercoration;
import com.branotra.mchtbuyer.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.List;

import snrd.com.common.presentation.util.ViewUtils;

public class HVRecycleView extends HorizontalScrollView {

    /**
     * Row types registered with the dynamic flag get their cells built in code by tableCell, one
     * per column, and bind through the four-argument convert; other types bind through the plain
     * two-argument one. The adapter also owns the overlay caches and draws into the view last
     * passed to attchHVRecycleView, which it holds only weakly so the adapter does not keep that
     * view alive.
     */
    public static abstract class HVRecycleViewAdapter<T extends MultiItemEntity, H> extends BaseMultiItemQuickAdapter<T, DynmaicBaseViewHolder>
        implements StickyDercoration.StickyItemDirectionDataInterface {

        private List<H> headDatas = null;

        /**
         * Flag OR-ed into a view type to mark it dynamic; a type counts as dynamic only when all
         * four of these bits are set, and its real type is the low 12 bits. Type 3 registered as
         * dynamic becomes 0xf00003 and maps back to 3.
         */
        public static final int DYNAMIC_VIEW = 0xf00000;
        /**
         * Overlay title views cached by column, each built once and then reused on every draw.
         */
        private SparseArray<View> titleStickyViews = null;
        /**
         * Overlay cells cached under real view type times 100 plus column, so all visible rows of
         * one type share a single view that is rebound before each draw.
         */
        private SparseArray<View> listStickyViews = null;
        private Paint mPaint;
        public WeakReference<HVRecycleView> mHVRecycleViewWeakReference;

        public HVRecycleViewAdapter(
                @NonNull List<H> headDatas,
                List<T> data) {
            super(data);
            this.headDatas = headDatas;
            mPaint = new Paint();
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.FILL);
            titleStickyViews = new SparseArray<>(1);
            listStickyViews = new SparseArray<>(11);
        }

        /**
         * The number of head entries, one per column.
         */
        final int columnCount(){
            return headDatas==null?0:headDatas.size();
        }

        /**
         * Draws a separate title view for the column rather than the live one in the title row,
         * because the live one scrolls out of sight. On first use the copy takes the row's
         * background if it has none, is measured and laid out at the row's padding origin, then
         * cached; later draws reuse that measurement. Nothing is cached while either the copy or
         * the live title child is missing, so creation is tried again on the next draw.
         */
        private void onDrawHorizontalTitleOver(
                Canvas canvas, HVRecycleView hvRecycleView, int scrollX, int column, int stickyPosition){
            ViewGroup titleViewGroup = hvRecycleView.getTitleLayout();
            View stickyView =  titleStickyViews.get(column);
            if(stickyView == null) {
                stickyView = titleView(column,titleViewGroup);
                View titleChild = titleViewGroup.getChildAt(column);
                if(stickyView != null && titleChild != null){
                    titleStickyViews.put(column,stickyView);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stickyView.getLayoutParams();
                    if (params==null) {
                        params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        stickyView.setLayoutParams(params);
                    }
                    if (stickyView.getBackground() == null) {
                        stickyView.setBackground(titleViewGroup.getBackground());
                    }
                    stickyView.setLayoutParams(params);
                    // Measures against the title row's inner size. MATCH_PARENT gets it exactly,
                    // WRAP_CONTENT at most, and a fixed size is used as is. A 400 px row with 16
                    // px padding each side gives 368.
                    stickyView.measure(
                            params.width == LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(titleViewGroup.getWidth() - titleViewGroup.getPaddingLeft() - titleViewGroup.getPaddingRight(), View.MeasureSpec.EXACTLY) :
                                    params.width == LayoutParams.WRAP_CONTENT ? View.MeasureSpec.makeMeasureSpec(titleViewGroup.getWidth() - titleViewGroup.getPaddingLeft() - titleViewGroup.getPaddingRight(), View.MeasureSpec.AT_MOST) :
                                            View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY),
                            params.height == LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(titleViewGroup.getHeight() - titleViewGroup.getPaddingTop() - titleViewGroup.getPaddingBottom(), View.MeasureSpec.EXACTLY) :
                            params.height == LayoutParams.WRAP_CONTENT ? View.MeasureSpec.makeMeasureSpec(titleViewGroup.getHeight() - titleViewGroup.getPaddingTop() - titleViewGroup.getPaddingBottom(), View.MeasureSpec.AT_MOST) :
                                    View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY));

                    stickyView.layout(
                            titleViewGroup.getPaddingLeft(),
                            titleViewGroup.getPaddingTop(),
                            titleViewGroup.getPaddingLeft() + stickyView.getMeasuredWidth(),
                            titleViewGroup.getPaddingTop() + stickyView.getMeasuredHeight());
                }
            }
            if(stickyView != null){
                stickyView.draw(canvas);
            }
        }

        /**
         * Walks the list's attached children, skipping rows with no adapter position or a
         * non-dynamic type, and draws the cached cell for each remaining row. A cell copy is sized
         * once, from the first live cell it is created for, then rebound with each row's item and
         * drawn at that row's top.
         */
        private void onDrawHorizontalRecycleColumnOver(
                Canvas canvas, HVRecycleView hvRecycleView, int scrollX, int column, int stickyPosition){
            RecyclerView recyclerView = hvRecycleView.getRecyclerView();
            if(recyclerView == null){
                return;
            }
            int childCount = recyclerView.getChildCount();
            if (childCount <= 0) {
                return;
            }
            // The difference of index 1 of the two positions is added to each row's top, turning
            // list coordinates into this view's coordinates: with the list 48 px below this view's
            // top, a row at top 0 is drawn at 48.
            int heightDiff = ViewUtils.getViewPosition(recyclerView)[1] - ViewUtils.getViewPosition(hvRecycleView)[1];
            for(int i=0;i<childCount;i++) {
                View child = recyclerView.getChildAt(i);
                if (child == null) {
                    continue;
                }
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                if (viewHolder == null) {
                    continue;
                }
                final int position = viewHolder.getAdapterPosition();
                if (position < 0) {
                    continue;
                }
                final int viewType = viewHolder.getItemViewType();


                if(!isDynmaicViewType(viewHolder.getItemViewType())){
                    continue;
                }

                // Dynamic rows must be ViewGroups whose children are the per-column cells added by
                // fillDynamicViewHolderItem, so the child index equals the column.
                View cell = ((ViewGroup)child).getChildAt(column);
                if (cell == null) {
                    continue;
                }
                // Row type 2 in column 1 gives key 201.
                int key =getRealViewType(viewType)*100+column;
                View stickyView =  listStickyViews.get(key);
                if(stickyView == null){
                    stickyView = tableCell(column, getRealViewType(viewType),hvRecycleView);
                    listStickyViews.put(key, stickyView);
                    stickyView.measure(View.MeasureSpec.makeMeasureSpec(cell.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(cell.getHeight(), View.MeasureSpec.EXACTLY));
                    stickyView.layout(
                            child.getPaddingLeft(),
                            child.getPaddingTop(),
                            child.getPaddingLeft() + stickyView.getMeasuredWidth(),
                            child.getPaddingTop() + stickyView.getMeasuredHeight());
                }
                // The base hook does nothing, so without an override every row shows the cell
                // exactly as tableCell built it.
                convertTableCell(
                        stickyView,
                        getRealViewType(viewType),
                        getTitleItem(column),
                        column,
                        getItem(position));
                int top = child.getTop();
                Log.d("onDrawHorizontalOver", "i:" + i + ",position:" + position + ",top:" + top);
                // save and restore undo the per-row translate so the next row starts again from
                // the column origin.
                canvas.save();
                canvas.translate(0, top+heightDiff);
                stickyView.draw(canvas);
                canvas.restore();
            }
        }

        /**
         * Called from HVRecycleView.draw after the normal content, so the overlay covers the
         * scrolled column beneath it. Translating by scrollX cancels the scroll: with scrollX 250,
         * something drawn at x 0 lands on the visible left edge instead of 250 px off screen.
         * Title and cells share that one translation, the title drawn first.
         */
        public void onDrawHorizontalOver(Canvas canvas) {
            HVRecycleView hvRecycleView = mHVRecycleViewWeakReference.get();
            if(hvRecycleView ==null){
                return;
            }
            final int column = currentStickColumnIndex();

            // Only columns 0 to columnCount()-2 are drawn sticky, so the last column never is. With 5
            // head entries that is 0..3. With no head data the bound is -2 and nothing is drawn.
            if (column < 0 || column > columnCount()-2) {
                return;
            }
            final int scrollX = hvRecycleView.getScrollX();
            boolean translate = scrollX != 0;
            if (translate) {
                canvas.save();
                canvas.translate(scrollX, 0);
            }
            onDrawHorizontalTitleOver(canvas,hvRecycleView,scrollX,column,-1);
            onDrawHorizontalRecycleColumnOver(canvas,hvRecycleView,scrollX,column,-1);
            if (translate) {
                canvas.restore();
            }

        }

        /**
         * Only swaps the column source; the title row is rebuilt by setAdapter, and rows that
         * already exist keep the cells they were created with.
         */
        public void setHeadDatas(List<H> headDatas) {
            this.headDatas = headDatas;
        }

        /**
         * Returns null when there is no head data or the index is past the end.
         */
        public H getTitleItem(int position){
            if(headDatas!=null && headDatas.size()>position) {
                return headDatas.get(position);
            }
            return null;
        }

        /**
         * Returns the view for one column; it is called for each dynamic row created and once more
         * per real type and column for the overlay copy.
         */
        protected abstract View tableCell(final int column, final int viewType, ViewGroup parent) ;

        /**
         * Hook for filling the overlay copy of a cell with one row's item; it receives the real
         * view type and the column's head entry.
         */
        protected void convertTableCell(
                View stickyView,
                final int viewType,
                H headData,
                final int column,
                T data) {
        }

        /**
         * setAdapter calls this first; onDrawHorizontalOver and getTitleParams reach the view only
         * through this reference.
         */
        public void attchHVRecycleView(@NonNull HVRecycleView hvRecycleView){
            mHVRecycleViewWeakReference = new WeakReference<HVRecycleView>(hvRecycleView);
        }

        @LayoutRes protected int listView(){return -1;}
        @LayoutRes protected int titleView(){return -1;}
        /**
         * Looks up the head entry for the column and passes it to the abstract overload; used both
         * for the title row and for its overlay copy.
         */
        View titleView(final int column,ViewGroup parent){
            return titleView(column,headDatas.get(column),parent);
        }
        protected abstract View titleView(final int column, H headData, ViewGroup parent) ;

        @Retention(RetentionPolicy.SOURCE)
        public @interface StickyStyle {
            int REPLACE = 0;
            int APPEND = 1;
        }

        protected int stickyStyle(){return StickyStyle.REPLACE;}

        /**
         * 当前粘性列
         */
        protected int currentStickColumnIndex(){ return -1;}
        /**
         * 下一个粘性列
         */
        protected int nextStickColumnIndex(){ return -1;}
        ///////////////////////////////////////////////////////////////////////////
        // 动态添加itemview
        ///////////////////////////////////////////////////////////////////////////

        public boolean isStickyColumn(int column,H e) {
            // Every column is reported as sticky; onDrawHorizontalOver takes its column only from
            // currentStickColumnIndex.
            return true;
        }

        /**
         * state is 0 for this view's own horizontal scroll and 1 for the inner list's scroll,
         * which reports offsets computed by the list.
         */
        public void onScrollChanged(int state, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        }

        /**
         * A type is dynamic only when registered here with dynmaic true; the same number
         * registered without the flag is a different view type.
         */
        protected void addItemType(int type, boolean dynmaic,@LayoutRes int layoutResId) {
            addItemType(dynmaic ? (type | HVRecycleViewAdapter.DYNAMIC_VIEW) : type,layoutResId);
        }

        /**
         * Final, so subclasses cannot change how registered types reach the base adapter.
         */
        @Override
        protected final void addItemType(int type, @LayoutRes int layoutResId) {
            super.addItemType(type, layoutResId);
        }

        /**
         * The base adapter builds the view registered for the flagged type; dynamic holders then
         * get their column cells appended once, at creation, so recycled holders keep them.
         */
        @Override
        protected DynmaicBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            DynmaicBaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
            //填充项目中的项目
            if(isDynmaicViewType(viewType)) {
                fillDynamicViewHolderItem(viewHolder, getRealViewType(viewType));
            }
            return viewHolder;
        }

        protected abstract void convert(BaseViewHolder viewHolder, T data);

        protected abstract void convert(DynmaicBaseViewHolder holder, int viewType,int columnCount, T data);

        /**
         * Routes by the holder's view type: dynamic rows get the real type and the current column
         * count, others go to the BaseViewHolder overload.
         */
        @Override
        protected void convert(DynmaicBaseViewHolder holder, T data) {
            if (isDynmaicViewType(holder.getItemViewType())) {
                convert(holder,getRealViewType(holder.getItemViewType()), columnCount(),data);
            } else {
                convert((BaseViewHolder)holder, data);
            }

        }

        protected boolean isDynmaicViewType(int viewType){
            // 判断高位的动态标记位
            return viewType != 0 && (viewType & DYNAMIC_VIEW) == DYNAMIC_VIEW;
        }

        private int getRealViewType(int viewType) {
            return isDynmaicViewType(viewType) ? (viewType & 0xfff) : viewType;
        }


        /**
         * Appends one cell per column after whatever the row view already contains, so child index
         * equals column only when that view starts with no children.
         */
        private void fillDynamicViewHolderItem(DynmaicBaseViewHolder holder, int viewType) {
            int columnCount = columnCount();
            for (int column = 0; column < columnCount; column++) {
                //获取列的动态视图
                View view = tableCell(column, viewType, (ViewGroup) holder.itemView);
                //使用标题视图的布局参数
                ViewGroup.LayoutParams lp = getTitleParams(column);
                // With no attached view or fewer title children than columns, the cell keeps the
                // params tableCell gave it and may not line up with its title.
                if (lp != null) {
                    view.setLayoutParams(lp);
                }
                // A cell that already has a parent is skipped, and the row then has no child for
                // that column.
                if(view.getParent() == null) {
                    ((ViewGroup) holder.itemView).addView(view);
                }
            }
        }
        /**
         * Returns the layout params of the title child at that index, or null when the view is
         * gone, the title row has not been created yet, or it has too few children.
         */
        public ViewGroup.LayoutParams getTitleParams(int position){
            if(mHVRecycleViewWeakReference!=null){
                HVRecycleView hvRecycleView = mHVRecycleViewWeakReference.get();
                if (hvRecycleView!=null
                        && hvRecycleView.mTitleLinearLayout!=null
                        && hvRecycleView.mTitleLinearLayout.getChildCount()>position) {
                    return hvRecycleView.mTitleLinearLayout.getChildAt(position).getLayoutParams();
                }
            }

            return null;
        }


    }

    /**
     * Adds lookup of a row's dynamic cells by child index next to the usual lookup by id.
     */
    public static class DynmaicBaseViewHolder extends BaseViewHolder{

        private SparseArray<View> dynmaicViews = null;

        public DynmaicBaseViewHolder(View view) {
            super(view);
            if(view instanceof ViewGroup) {
                dynmaicViews = new SparseArray<>(((ViewGroup) view).getChildCount());
            }
        }

        /**
         * With isDynmaic true, viewId is a child index of the item view, for example 2 for the
         * third column, and the result is cached, so later reordering of the cells is not seen.
         */
        public <T extends View> T getView(boolean isDynmaic,int viewId) {
            if(!isDynmaic) {
                return super.getView(viewId);
            }else{
                View view = dynmaicViews.get(viewId);
                if(view==null){
                    view = ((ViewGroup)itemView).getChildAt(viewId);
                    dynmaicViews.put(viewId,view);
                }
                return (T) view;
            }
        }
    }

    /**
     * Filled lazily by getTitleLayout; getTitleParams reads it directly and finds null until then.
     */
    private LinearLayout mTitleLinearLayout = null;
    private RecyclerView mRecyclerView = null;
    public HVRecycleViewAdapter adapter;
    /**
     * Decoration installed by the last setAdapter call, kept so the next call can remove it and
     * only one is ever drawn.
     */
    private StickyDercoration mStickyDercoration = null;

    public HVRecycleView(Context context) {
        super(context);
        init();
    }

    public HVRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HVRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HVRecycleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
    }

    /**
     * The overlay is painted after super.draw so it sits on top of all scrolled content.
     */
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if(adapter!=null) {
            adapter.onDrawHorizontalOver(canvas);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(adapter!=null) {
            adapter.onScrollChanged(0,l,t,oldl,oldt);
        }

    }

    /**
     * A HorizontalScrollView holds a single child, so that child is the root; if there is none, a
     * transparent vertical LinearLayout filling this view is added and returned.
     */
    public ViewGroup getContentRoot(){
        if(getChildCount()>0) {
            return  (ViewGroup)getChildAt(0);
        }else{
            LinearLayout rootView = new LinearLayout(getContext());
            rootView.setOrientation(LinearLayout.VERTICAL);
            rootView.setBackgroundColor(Color.TRANSPARENT);
            addView(rootView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            return rootView;
        }
    }

    /**
     * Prefers a view with id title from the layout; otherwise a horizontal row is inserted at
     * index 0, so it stays above the list even when the list was created first.
     */
    private LinearLayout getTitleLayout(){
        if(mTitleLinearLayout==null){
            ViewGroup rootView = getContentRoot();
            mTitleLinearLayout = rootView.findViewById(R.id.title);
            if(mTitleLinearLayout==null) {
                mTitleLinearLayout = new LinearLayout(getContext());
                mTitleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                mTitleLinearLayout.setBackgroundColor(Color.TRANSPARENT);
                rootView.addView(mTitleLinearLayout,0,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        return mTitleLinearLayout;
    }

    /**
     * Prefers a view with id list, otherwise appends a new one after the title row. The scroll
     * listener is added inside the null check, so only once per view.
     */
    private RecyclerView getRecyclerView(){
        if(mRecyclerView==null){
            ViewGroup rootView = getContentRoot();
            mRecyclerView = rootView.findViewById(R.id.list);
            if(mRecyclerView==null) {
                mRecyclerView = new RecyclerView(getContext());
                mRecyclerView.setBackgroundColor(Color.TRANSPARENT);
                rootView.addView(mRecyclerView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if(adapter!=null) {
                        // Old offsets are rebuilt from the deltas: an offset of 300 after dy 20
                        // gives an old vertical offset of 280.
                        adapter.onScrollChanged(1,recyclerView.computeHorizontalScrollOffset(),recyclerView.computeVerticalScrollOffset(),recyclerView.computeHorizontalScrollOffset()-dx,recyclerView.computeVerticalScrollOffset()-dy);
                    }
                }
            });
        }
        return mRecyclerView;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layout) {
        getRecyclerView().setLayoutManager(layout);
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration decor, int index) {
        getRecyclerView().addItemDecoration(decor,index);
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration decor) {
        getRecyclerView().addItemDecoration(decor);
    }


    /**
     * The title row is filled before the list receives the adapter, because new dynamic rows copy
     * the title children's layout params through getTitleParams and would not line up otherwise.
     */
    public void setAdapter(@NonNull HVRecycleViewAdapter adapter) {
        this.adapter = adapter;
        this.adapter.attchHVRecycleView(this);
        setTitleLayout();
        // The previous adapter's decoration is replaced, so repeated calls draw only one.
        if (mStickyDercoration != null) {
            getRecyclerView().removeItemDecoration(mStickyDercoration);
        }
        mStickyDercoration = new StickyDercoration(getContext(),adapter);
        getRecyclerView().addItemDecoration(mStickyDercoration);
        getRecyclerView().setAdapter(adapter);
    }

    /**
     * Clears the title row, then asks the adapter for one title view per column; a view that
     * already has a parent is not added, leaving that column out of the row.
     */
    private void setTitleLayout(){
        LinearLayout layout = getTitleLayout();
        if(layout == null){
            return ;
        }
        layout.removeAllViews();
        if(adapter == null){
            return;
        }
        for(int i=0;i < adapter.columnCount();i++) {
            View view = adapter.titleView(i,layout);
            if(view.getParent() == null){
                layout.addView(view);
            }
        }
    }
}
