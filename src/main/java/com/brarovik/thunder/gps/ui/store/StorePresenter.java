/*
 * Supplies every value a store row displays, looked up by position in the controller's purchasable
 * list, so positions must be valid indexes into that list. Titles, descriptions and thumbnails are
 * chosen by product id: known ids map to fixed strings or drawables, and other ids fall back to
 * the product's own title or description, or to the Volcano thumbnail. Button labels and enabled
 * states combine the product's free, purchased and trial state with
 * controller.isPurchasesApplicable(). Size and error queries read the list directly, so they throw
 * NullPointerException before the controller has loaded it.
 */
package com.brarovik.thunder.gps.ui.store;

import com.brarovik.thunder.gps.R;

import lib.morkim.mfw.util.MTimer;
import lib.morkim.thunder.model.dashboard.Dashboard;
import lib.morkim.thunder.model.purchase.Purchasable;
import lib.morkim.thunder.model.purchase.Trial;
import lib.morkim.thunder.ui.BaseThunderPresenter;

class StorePresenter extends BaseThunderPresenter<StoreController> {

    String getTitle() {
        return context.getString(R.string.menu_store) + " ";
    }

    int getListSize() {
        return controller.getPurchasables().size();
    }

    String getProductTitle(int position) {
        // Both full-feature ids share the all-locked-dashboards title; e.g. "FERRARI" gives
        // type_dashboard formatted with "Ferrari".
        switch (getPurchasable(position).productId()) {
            case "dashboard.volcano.standalone":
                return context.getString(R.string.type_dashboard, "Volcano");
            case "dashboard.lexus.standalone":
                return context.getString(R.string.type_dashboard, "Lexus");
            case "LAMBORGHINI":
                return context.getString(R.string.type_dashboard, "Lambo");
            case "FERRARI":
                return context.getString(R.string.type_dashboard, "Ferrari");
            case "PORSCHE":
                return context.getString(R.string.type_dashboard, "Porsche");
            case "CAMARO":
                return context.getString(R.string.type_dashboard, "Camaro");
            case "full.feature":
            case "full.feature.complementary":
                return context.getString(R.string.all_locked_dashboards);
            default:
                return getPurchasable(position).title();
        }
    }

    String getProductDescription(int position) {
        switch (getPurchasable(position).productId()) {
            case "LAMBORGHINI":
                return context.getString(R.string.inspired_by_dashboard, "Lamborghini");
            case "FERRARI":
                return context.getString(R.string.inspired_by_dashboard, "Ferrari California");
            case "PORSCHE":
                return context.getString(R.string.inspired_by_dashboard, "Porsche 911");
            case "CAMARO":
                return context.getString(R.string.inspired_by_dashboard, "Camaro");
            default:
                return getPurchasable(position).description();
        }
    }

    int getThumbnail(int position) {
        // Any id not listed here, including "dashboard.volcano.standalone", gets the Volcano
        // thumbnail.
        switch (getPurchasable(position).productId()) {
            case "LAMBORGHINI":
                return R.drawable.thumb_lambo;
            case "FERRARI":
                return R.drawable.thumb_ferrari;
            case "PORSCHE":
                return R.drawable.thumb_porsche;
            case "CAMARO":
                return R.drawable.thumb_camaro;
            case "dashboard.lexus.standalone":
                return R.drawable.thumb_lexus;
            case "full.feature":
            case "full.feature.complementary":
                return R.drawable.thumb_premium;
            default:
                return R.drawable.thumb_volcano;
        }
    }

    boolean isShowThumbnailMask(int position) {
        // All three conditions must hold: a paid, unpurchased product is masked while purchases
        // apply, and a free product never is.
        return !getPurchasable(position).isFree()
                && controller.isPurchasesApplicable()
                && !getPurchasable(position).isPurchased();
    }

    private Purchasable getPurchasable(int position) {
        return controller.getPurchasables().get(position);
    }

    String getPurchaseLabel(int position) {
        Purchasable purchasable = getPurchasable(position);

        // A product covered by a full-feature purchase skips the price label and shows Add/Remove
        // or Available, even if it was not bought itself.
        if (!purchasable.isFree()
                && controller.isPurchasesApplicable()
                && !purchasable.isPurchased()
                && !purchasable.isFullFeaturePurchased()) {

            // The sentinel is checked on this purchasable's own price, while the label below shows
            // the price of bestPurchasable().
            if ("price.not.available".equals(purchasable.price())) {
                return context.getString(R.string.error_retrieving_price);
            }

            return context.getString(R.string.get_for, purchasable.bestPurchasable().price());
        } else {
            // Otherwise a Dashboard shows Remove when selected and Add when not, and any other
            // product shows Available.
            return purchasable instanceof Dashboard
                    ? context.getString(((Dashboard) purchasable).isSelected() ? R.string.remove : R.string.add)
                    : context.getString(R.string.available);
        }
    }

    String getTrialLabel(int position) {
        // Assigning a Purchasable to a Trial compiles only because Purchasable is a Trial, so
        // every product answers trial queries.
        Trial dashboard = getPurchasable(position);
        // Whole days until start plus period, plus one, at 86400000 ms per day: 2.5 days remaining
        // gives 2 + 1 = 3; it is computed even when no trial has started, but then it is not used.
        long daysLeft = (dashboard.getTrialStartDate()
                + dashboard.getTrialPeriod() - MTimer.now()) / 86400000L + 1L;

        if (dashboard.isTrialStarted()) {
            if (dashboard.isTrialExpired()) {
                return context.getString(R.string.trial_expired);
            } else {
                return context.getString(R.string.expires_in, daysLeft);
            }
        }

        return context.getString(R.string.try_free_for);
    }

    boolean isPurchaseEnabled(int position) {
        // Dashboards stay clickable for Add/Remove even when purchases don't apply, while other
        // products need purchases to apply.
        return getPurchasable(position) instanceof Dashboard || controller.isPurchasesApplicable();
    }

    boolean isTrialEnabled(int position) {
        // Disabled as soon as a trial has started, whether or not it has expired, so a product can
        // be tried only once.
        return !getPurchasable(position).isTrialStarted();
    }

    boolean isShowTrialButton(int position) {
        // Both conditions must hold, so no trial button appears when purchases don't apply, even
        // for products that can be tried.
        return controller.isPurchasesApplicable() && getPurchasable(position).canTry();
    }

    boolean isShowError() {
        // True only for an empty list, so the error state is shown when there is nothing to list.
        return controller.getPurchasables().size() == 0;
    }
}
