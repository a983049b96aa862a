// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout (cn.bingoogolapple:bga-photopicker; the
// served 1.1.9 is built on the support library and lacks the preview API the app calls). A grid of
// photo paths: each cell shows its photo with a delete badge, and a plus cell follows while fewer
// than the maximum are shown. Taps on a photo, its badge or the plus cell go to the Delegate; a long
// press drags a photo to another place. Layout attributes (all optional): bga_snpl_maxItemCount
// (default 9), bga_snpl_itemSpanCount (columns, default 3), bga_snpl_plusEnable, bga_snpl_editable
// (badges and plus cell, default true), bga_snpl_sortable (dragging, default true),
// bga_snpl_itemWhiteSpacing (gap between cells, default 4dp), bga_snpl_plusDrawable and
// bga_snpl_deleteDrawable (defaults: the drawables named bga_pp_ic_plus and bga_pp_ic_delete, as in
// the library, which the app's res overrides; drawn in code when missing) and
// bga_snpl_placeholderDrawable.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_PLUS = 1;

    private final ArrayList<String> photos = new ArrayList<>();
    private final PhotoAdapter photoAdapter = new PhotoAdapter();
    private Delegate delegate;
    private int maxItemCount = 9;
    private int itemSpanCount = 3;
    private boolean plusEnable = true;
    private boolean editable = true;
    private boolean sortable = true;
    private int itemWhiteSpacing;
    private int plusDrawable;
    private int deleteDrawable;
    private int placeholderDrawable;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemWhiteSpacing = Math.round(4 * getResources().getDisplayMetrics().density);
        plusDrawable = getResources().getIdentifier("bga_pp_ic_plus", "drawable", context.getPackageName());
        deleteDrawable = getResources().getIdentifier("bga_pp_ic_delete", "drawable", context.getPackageName());
        if (attrs != null) {
            TypedArray a = obtain(context, attrs, "bga_snpl_maxItemCount");
            if (a != null) {
                maxItemCount = a.getInt(0, maxItemCount);
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_itemSpanCount");
            if (a != null) {
                itemSpanCount = Math.max(1, a.getInt(0, itemSpanCount));
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_plusEnable");
            if (a != null) {
                plusEnable = a.getBoolean(0, plusEnable);
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_editable");
            if (a != null) {
                editable = a.getBoolean(0, editable);
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_sortable");
            if (a != null) {
                sortable = a.getBoolean(0, sortable);
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_itemWhiteSpacing");
            if (a != null) {
                itemWhiteSpacing = a.getDimensionPixelSize(0, itemWhiteSpacing);
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_plusDrawable");
            if (a != null) {
                plusDrawable = a.getResourceId(0, plusDrawable);
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_deleteDrawable");
            if (a != null) {
                deleteDrawable = a.getResourceId(0, deleteDrawable);
                a.recycle();
            }
            a = obtain(context, attrs, "bga_snpl_placeholderDrawable");
            if (a != null) {
                placeholderDrawable = a.getResourceId(0, placeholderDrawable);
                a.recycle();
            }
        }
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new GridLayoutManager(context, itemSpanCount));
        setAdapter(photoAdapter);
        new ItemTouchHelper(new SortCallback()).attachToRecyclerView(this);
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * A copy of the photo paths in grid order.
     */
    public ArrayList<String> getData() {
        return new ArrayList<>(photos);
    }

    public void setData(ArrayList<String> photos) {
        this.photos.clear();
        if (photos != null) {
            this.photos.addAll(photos);
        }
        photoAdapter.notifyDataSetChanged();
    }

    public void addLastItem(String photo) {
        if (photo != null && !photo.isEmpty()) {
            photos.add(photo);
            photoAdapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        photos.remove(position);
        photoAdapter.notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    /**
     * The number of photos, not counting the plus cell.
     */
    public int getItemCount() {
        return photos.size();
    }

    private boolean showsPlus() {
        return editable && plusEnable && photos.size() < maxItemCount;
    }

    /**
     * A cell as tall as it is wide.
     */
    private static class SquareCell extends FrameLayout {
        SquareCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class CellHolder extends ViewHolder {
        final ImageView photo;
        final View delete;

        CellHolder(View cell, ImageView photo, View delete) {
            super(cell);
            this.photo = photo;
            this.delete = delete;
        }
    }

    private class PhotoAdapter extends Adapter<CellHolder> {

        @Override
        public int getItemCount() {
            return photos.size() + (showsPlus() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < photos.size() ? TYPE_PHOTO : TYPE_PLUS;
        }

        @NonNull
        @Override
        public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareCell cell = new SquareCell(context);
            cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int half = itemWhiteSpacing / 2;
            cell.setPadding(half, half, half, half);
            ImageView photo = new ImageView(context);
            photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (viewType == TYPE_PLUS) {
                if (plusDrawable != 0) {
                    photo.setImageResource(plusDrawable);
                    return new CellHolder(cell, photo, null);
                }
                cell.removeView(photo);
                TextView plus = new TextView(context);
                plus.setText("+");
                plus.setGravity(Gravity.CENTER);
                plus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
                plus.setTextColor(Color.GRAY);
                plus.setBackgroundColor(0xFFEEEEEE);
                cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new CellHolder(cell, null, null);
            }
            int badge = Math.round(20 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badge, badge, Gravity.TOP | Gravity.END);
            View delete;
            if (deleteDrawable != 0) {
                ImageView deleteImage = new ImageView(context);
                deleteImage.setImageResource(deleteDrawable);
                delete = deleteImage;
            } else {
                TextView deleteText = new TextView(context);
                deleteText.setText("×");
                deleteText.setGravity(Gravity.CENTER);
                deleteText.setTextColor(Color.WHITE);
                deleteText.setBackgroundColor(0x99000000);
                delete = deleteText;
            }
            cell.addView(delete, badgeParams);
            return new CellHolder(cell, photo, delete);
        }

        @Override
        public void onBindViewHolder(@NonNull CellHolder holder, int position) {
            if (getItemViewType(position) == TYPE_PLUS) {
                holder.itemView.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getBindingAdapterPosition(), getData());
                    }
                });
                return;
            }
            String path = photos.get(position);
            if (placeholderDrawable != 0) {
                Glide.with(holder.photo).load(path).placeholder(placeholderDrawable).into(holder.photo);
            } else {
                Glide.with(holder.photo).load(path).into(holder.photo);
            }
            holder.delete.setVisibility(editable ? VISIBLE : GONE);
            holder.delete.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (delegate != null && at >= 0 && at < photos.size()) {
                    delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, photos.get(at), getData());
                }
            });
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (delegate != null && at >= 0 && at < photos.size()) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, photos.get(at), getData());
                }
            });
        }
    }

    /**
     * Long-press dragging of photo cells; the plus cell neither moves nor takes a photo's place.
     */
    private class SortCallback extends ItemTouchHelper.SimpleCallback {

        SortCallback() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return editable && sortable;
        }

        @Override
        public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            return viewHolder.getItemViewType() == TYPE_PLUS ? 0 : super.getDragDirs(recyclerView, viewHolder);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
            if (to.getItemViewType() == TYPE_PLUS) {
                return false;
            }
            int fromPosition = from.getBindingAdapterPosition();
            int toPosition = to.getBindingAdapterPosition();
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(photos, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(photos, i, i - 1);
                }
            }
            photoAdapter.notifyItemMoved(fromPosition, toPosition);
            if (delegate != null) {
                delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, getData());
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
        }
    }

    public interface Delegate {

        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
