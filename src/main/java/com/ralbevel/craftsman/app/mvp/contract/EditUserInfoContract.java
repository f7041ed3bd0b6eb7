/*
 * Declares profile editing. fetchPepeoList looks up Pepeo entries by a contacts string.
 * editUserInfo takes gender, house ids, tag ids, a city id, coordinates, an address and a marital
 * flag, and returns an untyped BaseRes. View2 exposes getters for most of those values and has
 * callbacks for the Pepeo list and a successful save.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.Pepeo;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EditUserInfoContract {
    interface Model extends IModel {

        Flowable<BaseRes<List<Pepeo>>> fetchPepeoList(String contacts);

        /**
         * Carries Retrofit's FormUrlEncoded and POST annotations with the relative path
         * user/editUserInfo, even though it is declared on the Model interface.
         */
        @FormUrlEncoded
        @POST("user/editUserInfo")
        Flowable<BaseRes> editUserInfo(int gender,
                                  List<Integer> houseIds,
                                  List<Integer> tagIds,
                                  long cityId,
                                  double latitude,
                                  double longitude,
                                  String address,
                                  boolean isMarried);
    }

    interface View2 extends IView {

        int getType();

        /**
         * Returns a List<Integer>, as getTagIds does, which matches the houseIds and tagIds
         * parameters of editUserInfo.
         */
        List<Integer> getHouseIds();

        List<Integer> getTagIds();

        /**
         * The latitude and longitude getters return doubles, the same types editUserInfo takes.
         */
        double getLatitude();

        double getLongitude();

        String getAddress();

        String getCity();

        void showPepeoList(List<Pepeo> pepeos);

        void showSaveSuccess();
    }
}
