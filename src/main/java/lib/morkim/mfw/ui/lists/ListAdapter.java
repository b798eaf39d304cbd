package lib.morkim.mfw.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lib.morkim.mfw.ui.Controller;
import lib.morkim.mfw.ui.Presenter;

/**
 * {@link RecyclerView} adapter of a screen: rows are read from the presenter and their actions go
 * to the controller (which may be null for a list without actions). Each row is inflated from
 * {@link #layoutId(int)} and held by {@link #holdView(View, int)}.
 */
public abstract class ListAdapter<C extends Controller, P extends Presenter, H extends ListItemHolder>
        extends RecyclerView.Adapter<H> {

    protected final C controller;
    protected final P presenter;

    public ListAdapter(C controller, P presenter) {
        this.controller = controller;
        this.presenter = presenter;
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId(viewType), parent, false);
        return holdView(view, viewType);
    }

    protected abstract int layoutId(int viewType);

    protected abstract H holdView(View view, int viewType);
}
