package lib.brarovik.thunder.iab;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an in-app product's listing details, read from the store's JSON
 * ("productId", "title", "description", "price").
 */
public class SkuDetails {

    String mSku;
    String mPrice;
    String mTitle;
    String mDescription;
    String mJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        mJson = jsonSkuDetails;
        JSONObject o = new JSONObject(mJson);
        mSku = o.optString("productId");
        mPrice = o.optString("price");
        mTitle = o.optString("title");
        mDescription = o.optString("description");
    }

    String getSku() { return mSku; }

    /** The formatted price with its currency sign, e.g. "$1.99". */
    public String getPrice() { return mPrice; }

    public String getTitle() { return mTitle; }

    public String getDescription() { return mDescription; }
}
