/*
 * List adapter for the store. Each row inflates item_product and is filled from StorePresenter by
 * row position, while button clicks go back to StoreController. The row count also comes from the
 * presenter, which reads the controller's purchasable list, so that list must be loaded before
 * rows are counted or bound. The purchase and trial buttons get new click listeners at every bind.
 */
package com.brarovik.thunder.gps.ui.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarovik.thunder.gps.R;

import lib.morkim.mfw.ui.lists.ListAdapter;
import lib.morkim.mfw.ui.lists.ListItemHolder;

class ProductsAdapter extends ListAdapter<StoreController, StorePresenter, ProductsAdapter.ProductHolder> {

    ProductsAdapter(StoreController controller, StorePresenter presenter) {
        super(controller, presenter);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_product;
    }

    @Override
    protected ProductHolder holdView(View v, int viewType) {
        return new ProductHolder(v);
    }

    @Override
    public int getItemCount() {
        return presenter.getListSize();
    }

    @Override
    public void onBindViewHolder(final ProductHolder holder, int position) {
        holder.thumbnail.setImageResource(presenter.getThumbnail(position));
        // Visibility is set both ways on every bind, because a recycled row otherwise keeps the
        // previous product's mask.
        holder.thumbnailMask.setVisibility(presenter.isShowThumbnailMask(position) ? View.VISIBLE : View.GONE);
        holder.title.setText(presenter.getProductTitle(position));
        holder.description.setText(presenter.getProductDescription(position));

        holder.purchase.setText(presenter.getPurchaseLabel(position));
        // A disabled purchase button still carries its listener, but it receives no clicks.
        holder.purchase.setEnabled(presenter.isPurchaseEnabled(position));
        holder.purchase.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time instead of the bound position, so the
                // click reaches the item the row currently shows if rows moved after binding.
                controller.onPurchaseClicked(holder.getAdapterPosition());
            }
        });

        holder.trial.setText(presenter.getTrialLabel(position));
        holder.trial.setEnabled(presenter.isTrialEnabled(position));
        // Shown only when purchases apply and the product can be tried; when shown, it is disabled
        // once a trial has started.
        holder.trial.setVisibility(presenter.isShowTrialButton(position) ? View.VISIBLE : View.GONE);
        holder.trial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The controller casts the item at this position to Dashboard, so trial clicks
                // must only come from rows holding dashboards.
                controller.onFreeTrialClicked(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Caches the row's views, looked up once per inflated row, so binding does no view lookups.
     */
    static class ProductHolder extends ListItemHolder {

        public View main;
        public ImageView thumbnail;
        public ImageView thumbnailMask;
        public TextView title;
        public TextView description;
        public Button purchase;
        public Button trial;

        ProductHolder(View itemView) {
            super(itemView);

            main = itemView.findViewById(R.id.v_main);
            thumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
            thumbnailMask = (ImageView) itemView.findViewById(R.id.v_thumbnail_mask);
            title = (TextView) itemView.findViewById(R.id.lbl_title);
            description = (TextView) itemView.findViewById(R.id.lbl_description);
            purchase = (Button) itemView.findViewById(R.id.btn_purchase);
            trial = (Button) itemView.findViewById(R.id.btn_free_trial);
        }
    }
}
