/*
 * Defines two callback contracts: one receiving a placement's loaded offer lists or a failure
 * message, and one that collects such listeners and is told of state changes.
 */
package com.anythink.core.common;

import com.anythink.core.common.model.Offer;

import java.util.List;

public final class LoadCallbacks {

    public interface LoadListener {
        void onSuccess(String placementId, List<Offer> mainOffers, List<Offer> offerList, boolean isAPIOffers);

        void onFailed(String errorMsg);
    }

    public interface CallbackRegistry {
        void addListener(LoadListener listener);

        void onStateChanged(boolean success);
    }

}
