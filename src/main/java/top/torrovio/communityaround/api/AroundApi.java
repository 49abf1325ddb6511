package top.torrovio.communityaround.api;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import top.torrovio.communityaround.entity.AroundItem;
import top.torrovio.communityaround.entity.CommAroundEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;

public interface AroundApi {

    /**
     * The community's ads and merchant types.
     */
    @GET("communityAround/getList")
    Call<ResponseBean<CommAroundEntity>> getList(@Query("communityId") int communityId);

    /**
     * A type's merchants in a community, nearest first; body: lat, lon, typeId, communityId.
     */
    @POST("communityAround/getAroundItemList")
    Call<ResponseBean<List<AroundItem>>> getAroundItemList(@Body RequestBody body);

    /**
     * Reports a call to the merchant.
     */
    @POST("communityAround/merchantPhone")
    Call<ResponseBean<Object>> merchantPhone(@Query("id") int id);

    @GET("communityAround/getDetail")
    Call<ResponseBean<AroundItem>> getDetail(@Query("id") int id);

    /**
     * Merchants whose name holds the text, nearest first; body: name, lat, lon, communityId.
     */
    @POST("communityAround/search")
    Call<ResponseBean<List<AroundItem>>> search(@Body RequestBody body);
}
