package lib.morkim.thunder.model.purchase;

import java.util.Map;

import lib.morkim.mfw.domain.Entity;
import lib.morkim.mfw.repo.Repository;
import lib.morkim.mfw.repo.gateway.GatewayPersistException;

/**
 * Contract for a sellable item, extending the trial contract. It covers price, title and
 * description accessors, purchase and ownership queries, a map of related purchasables, choice of
 * the best purchasable, enabling, a product id, and saving through a repository, which may throw
 * GatewayPersistException.
 */
public interface Purchasable extends Trial {

    String PRICE_NOT_AVAILABLE = "price.not.available";

    boolean isOwned();
    boolean isAvailable();
    boolean isPurchasable();
    boolean isPurchased();
    boolean isFree();
    void price(String price);
    String price();
    String title();
    String description();
    void title(String title);
    void description(String description);
    void purchased(boolean purchased);
    void purchasables(Map<String, Purchasable> purchases);
    Purchasable bestPurchasable();
    void enable();
    String productId();

    <E extends Entity> void save(Repository<E> repository) throws GatewayPersistException;
    boolean isFullFeaturePurchased();
}
