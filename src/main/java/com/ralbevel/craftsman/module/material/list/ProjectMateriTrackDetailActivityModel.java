/*
 * Supplies the material-tracking data calls by passing them straight to the API: one fetches the
 * count summary for an order and one fetches a page of that order's material orders filtered by
 * status. Results are returned exactly as the API gives them, with no caching or mapping here.
 */
package com.ralbevel.craftsman.module.material.list;

import a.a.l_2;

import android.support.annotation.Keep;

import com.ralbevel.base.mvp.BaseRes;
import com.ralbevel.craftsman.module.api.CraftsmanApi;
import com.ralbevel.craftsman.module.material.MaterialCountData;
import com.ralbevel.gjbaselib.mvp.BaseModel;

import java.util.List;

import javax.inject.Inject;

public class ProjectMateriTrackDetailActivityModel extends BaseModel<CraftsmanApi> implements MaterialTrackContract.MaterialTrackModel {

    @Inject
    ProjectMateriTrackDetailActivityModel() {
    }

    @Override
    public l_2<BaseRes<MaterialCountData>> getMaterialCount(Long orderId) {
        return api.getMaterialCount(orderId);
    }

    @Override
    public l_2<BaseRes<List<MateriOrderData>>> getMaterialOrderList(Long orderId,Long status,int pageNo) {
        // The page size is fixed at 10 and pageNo is widened to Long, e.g. page 2 with status 60
        // sends the order id, 60, 2 and 10; a null status is sent as null.
        return api.getMaterialOrderList(new RequestBody(orderId, status, (long) pageNo, 10L));
    }

    /**
     * Kept, so its four public field names are not renamed by code shrinking.
     */
    @Keep
    public static class RequestBody {
        public Long orderId;
        public Long status;
        public Long pageNo;
        public Long pageSize;

        public RequestBody(Long orderId, Long status, Long pageNo, Long pageSize) {
            this.orderId = orderId;
            this.status = status;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

}
