package com.eltalor.view.mult;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.eltalor.os.R;

import java.util.ArrayList;

/**
 * Grid of pictures, span to a row, each cell a square times ratio with space pixels between
 * cells. When editable, every picture has a delete badge and an add cell follows the pictures
 * until max of them are shown. Taps go to the add, delete and item callbacks; the view itself
 * only changes its pictures through addItem, removeItem and clearItem.
 */
public class MultiPictureView extends ViewGroup {

    private int span = 4;
    private int max = 4;
    private int space;
    private float ratio = 1f;
    private boolean editable = true;
    private Drawable addDrawable;
    private Drawable deleteDrawable;

    private final ArrayList<String> urls = new ArrayList<>();

    private AddClickCallback addClickCallback;
    private DeleteClickCallback deleteClickCallback;
    private ItemClickCallback itemClickCallback;

    public MultiPictureView(Context context) {
        this(context, null);
    }

    public MultiPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiPictureView);
        span = Math.max(1, a.getInt(R.styleable.MultiPictureView_span, span));
        max = a.getInt(R.styleable.MultiPictureView_max, max);
        space = a.getDimensionPixelSize(R.styleable.MultiPictureView_space, space);
        ratio = a.getFloat(R.styleable.MultiPictureView_ratio, ratio);
        editable = a.getBoolean(R.styleable.MultiPictureView_editable, editable);
        addDrawable = a.getDrawable(R.styleable.MultiPictureView_addDrawable);
        deleteDrawable = a.getDrawable(R.styleable.MultiPictureView_deleteDrawable);
        a.recycle();
        if (addDrawable == null) {
            addDrawable = context.getResources().getDrawable(R.drawable.multi_add_img, context.getTheme());
        }
        if (deleteDrawable == null) {
            deleteDrawable = context.getResources().getDrawable(R.drawable.multi_delete_red, context.getTheme());
        }
        rebuild();
    }

    public void setAddClickCallback(AddClickCallback callback) {
        this.addClickCallback = callback;
    }

    public void setDeleteClickCallback(DeleteClickCallback callback) {
        this.deleteClickCallback = callback;
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    /**
     * The shown pictures, as a copy.
     */
    public ArrayList<String> getList() {
        return new ArrayList<>(urls);
    }

    /**
     * Appends a picture unless max are already shown.
     */
    public void addItem(String url) {
        if (urls.size() >= max) {
            return;
        }
        urls.add(url);
        rebuild();
    }

    /**
     * Removes the picture at position; with reLayout false the cells are only redrawn by the
     * next change.
     */
    public void removeItem(int position, boolean reLayout) {
        if (position < 0 || position >= urls.size()) {
            return;
        }
        urls.remove(position);
        if (reLayout) {
            rebuild();
        }
    }

    public void clearItem() {
        urls.clear();
        rebuild();
    }

    /**
     * Builds one cell per picture, then the add cell when there is room.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            addView(createPictureCell(i));
        }
        if (editable && urls.size() < max) {
            ImageView addCell = new ImageView(getContext());
            addCell.setScaleType(ImageView.ScaleType.FIT_XY);
            addCell.setImageDrawable(addDrawable);
            addCell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addClickCallback != null) {
                        addClickCallback.onAddClick(v);
                    }
                }
            });
            addView(addCell);
        }
        requestLayout();
    }

    private View createPictureCell(final int position) {
        FrameLayout cell = new FrameLayout(getContext());
        final ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(urls.get(position)).into(image);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickCallback != null) {
                    itemClickCallback.onItemClicked(image, position, getList());
                }
            }
        });
        if (editable) {
            ImageView delete = new ImageView(getContext());
            delete.setImageDrawable(deleteDrawable);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = android.view.Gravity.END | android.view.Gravity.TOP;
            cell.addView(delete, params);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteClickCallback != null) {
                        deleteClickCallback.onDeleted(v, position);
                    } else {
                        removeItem(position, true);
                    }
                }
            });
        }
        return cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int cellWidth = Math.max(0, (inner - space * (span - 1)) / span);
        int cellHeight = (int) (cellWidth * ratio);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        int rows = (count + span - 1) / span;
        int height = getPaddingTop() + getPaddingBottom() + rows * cellHeight + Math.max(0, rows - 1) * space;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % span) * (child.getMeasuredWidth() + space);
            int top = getPaddingTop() + (i / span) * (child.getMeasuredHeight() + space);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface AddClickCallback {
        void onAddClick(View addView);
    }

    public interface DeleteClickCallback {
        void onDeleted(View deleteView, int position);
    }

    public interface ItemClickCallback {
        void onItemClicked(View imageView, int position, ArrayList<String> urls);
    }
}
