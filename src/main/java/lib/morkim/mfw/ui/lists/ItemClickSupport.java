/*
 * Keeps one support per list in a map with weak keys and weak values, so the map itself holds
 * neither alive. The constructor hooks the rows already shown and registers an attach listener for
 * later ones. Every row shares one click listener, which finds the row's holder and passes its
 * position to whatever item listener is set at click time.
 */
package lib.morkim.mfw.ui.lists;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Item clicks for a {@link RecyclerView}: every row attached to the list gets a click listener
 * that reports the row's adapter position. A list has one ItemClickSupport; adding it again
 * returns the same one.
 */
public class ItemClickSupport {

    private static final Map<RecyclerView, WeakReference<ItemClickSupport>> supports = new WeakHashMap<>();

    private final RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks that come before any item listener is set are dropped.
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                // The position can be RecyclerView.NO_POSITION (-1) when the row's data changed
                // and the list has not laid out again yet.
                onItemClickListener.onItemClicked(recyclerView, holder.getAdapterPosition(), v);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener attachListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // This replaces any click listener the row had, and it runs on every attach, so
            // recycled rows are hooked again.
            view.setOnClickListener(onClickListener);
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;

        // Rows already shown get the listener too.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener);
        }
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        WeakReference<ItemClickSupport> reference = supports.get(view);
        ItemClickSupport support = reference == null ? null : reference.get();
        // A missing entry and a collected support both lead to a new support.
        if (support == null) {
            support = new ItemClickSupport(view);
            supports.put(view, new WeakReference<>(support));
        }
        return support;
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        // The new listener replaces the old one, and null stops the reports.
        onItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {

        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
