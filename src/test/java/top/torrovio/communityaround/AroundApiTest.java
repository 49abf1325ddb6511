/*
 * Runs the around API through NetWorkDelegate against a stub backend that PhoneHost starts for
 * each test. The call helper enqueues a Retrofit call with an Answer as its callback. It then
 * idles the host until a success or a failure has been recorded, so every assertion reads settled
 * fields. The tests cover the JSON that ParamsBuilder writes, the list, merchant, search and
 * detail answers, the server's per-merchant call counter, and how both an error code in the body
 * and an unreachable base URL end in onFailure.
 */
package top.torrovio.communityaround;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import retrofit2.Call;
import stub.backend.StubApiServer;
import stub.host.PhoneHost;
import top.torrovio.communityaround.api.AroundApi;
import top.torrovio.communityaround.entity.AroundItem;
import top.torrovio.communityaround.entity.CommAroundEntity;
import top.torrovio.foundation.datasource.network.bean.ResponseBean;
import top.torrovio.foundation.datasource.network.helper.NetWorkDelegate;
import top.torrovio.foundation.datasource.network.util.ParamsBuilder;
import top.torrovio.foundation.utils.BaseContentProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The API layer against the stub backend: what each request gets back, and the rules the screen
 * rests on (the body ParamsBuilder sends, the success check, failure on a dead server).
 */
@RunWith(RobolectricTestRunner.class)
public class AroundApiTest {
    /**
     * Kept so a test can read the counts the backend records per merchant.
     */
    private StubApiServer server;

    /**
     * What one call delivered on the main thread.
     */
    private static class Answer<T> implements NetWorkDelegate.BaseEnqueueCall<T> {
        ResponseBean<T> success;
        /**
         * The parsed body on failure; null when no body came back, as with a dead server.
         */
        ResponseBean<T> failureBody;
        Throwable failure;

        public void onSuccess(ResponseBean<T> responseBean) {
            success = responseBean;
        }

        public void onFailure(Throwable throwable, ResponseBean<T> responseBean) {
            failure = throwable;
            failureBody = responseBean;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Starts the backend before the process, so the app's network layer points at it from the
        // start.
        server = PhoneHost.backend();
        PhoneHost.startProcess();
    }

    private <T> Answer<T> call(Call<ResponseBean<T>> call) throws InterruptedException {
        Answer<T> answer = new Answer<>();
        NetWorkDelegate.enqueue(BaseContentProvider.context, call, answer, false, false);
        // Ends once either success or failure is set; onFailure always sets failure together with
        // failureBody, so one check covers both.
        PhoneHost.idleUntil(() -> answer.success != null || answer.failure != null);
        return answer;
    }

    private AroundApi api() {
        return NetWorkDelegate.getApi(AroundApi.class);
    }

    /**
     * Maps items to names, so an assertion can compare the order in which merchants came back.
     */
    private static List<String> names(List<AroundItem> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getName()));
        return names;
    }

    @Test
    public void paramsBuilderSendsTheValuesAsJson() throws Exception {
        RequestBody body = ParamsBuilder.builder().put("lat", 0.0).put("lon", 104.5).put("typeId", 2).put("communityId", 1).buildBody();
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        // Keys come out in insertion order, and the double 0.0 keeps its decimal point rather than
        // being written as 0.
        assertEquals("{\"lat\":0.0,\"lon\":104.5,\"typeId\":2,\"communityId\":1}", buffer.readUtf8());
    }

    @Test
    public void listGivesTheCommunitysAdsAndTypesAndAdImagesAreServed() throws Exception {
        // Community 1 has two ads and three merchant types; the second ad's URL is fetched with a
        // plain OkHttpClient to show that the backend serves it as a PNG.
        CommAroundEntity entity = call(api().getList(1)).success.getData();
        assertEquals(2, entity.getSaasAppAdvertisements().size());
        assertEquals("美食", entity.getMerchantTypes().get(0).getTabTitle());
        assertEquals(3, entity.getMerchantTypes().size());
        try (Response image = new OkHttpClient().newCall(new Request.Builder()
                .url(entity.getSaasAppAdvertisements().get(1).getUrl()).build()).execute()) {
            assertEquals("image/png", image.header("Content-Type"));
        }
        // Community 2 answers with an empty ad list and community 3 with none at all, two separate
        // cases for the banner.
        assertTrue(call(api().getList(2)).success.getData().getSaasAppAdvertisements().isEmpty());
        assertNull(call(api().getList(3)).success.getData().getSaasAppAdvertisements());
    }

    @Test
    public void merchantsComeNearestFirstForTheTypeCommunityAndPosition() throws Exception {
        RequestBody nearEast = ParamsBuilder.builder().put("lat", 30.6629).put("lon", 104.0703).put("typeId", 1).put("communityId", 1).buildBody();
        // From this point the type-1 merchants of community 1 come back nearest first, so 早点铺
        // leads here, while the screen test's position puts 老王面馆 first.
        assertEquals(List.of("早点铺", "老王面馆", "川味小厨"), names(call(api().getAroundItemList(nearEast)).success.getData()));
        RequestBody otherCommunity = ParamsBuilder.builder().put("lat", 30.6629).put("lon", 104.0703).put("typeId", 2).put("communityId", 2).buildBody();
        assertEquals(List.of("翠湖便利店", "湖畔超市"), names(call(api().getAroundItemList(otherCommunity)).success.getData()));
        RequestBody search = ParamsBuilder.builder().put("name", "超市").put("lat", 30.6551).put("lon", 104.0619).put("communityId", 1).buildBody();
        // A search sends a name fragment and no typeId; both merchants with 超市 in their name
        // match, and the one nearer this point comes first.
        assertEquals(List.of("生鲜超市", "便民超市"), names(call(api().search(search)).success.getData()));
        AroundItem detail = call(api().getDetail(203)).success.getData();
        assertEquals("洁净洗衣", detail.getName());
        assertEquals("02862220203", detail.getPhone());
    }

    @Test
    public void reportedCallsAreCounted() throws Exception {
        // Compares against the count before the call, so the check doesn't depend on what the
        // server counted earlier.
        int before = server.callCount(202);
        call(api().merchantPhone(202));
        assertEquals(before + 1, server.callCount(202));
    }

    @Test
    public void anErrorCodeInTheBodyOrADeadServerReachesOnFailure() throws Exception {
        // Id 999 is unknown; the body carries code 404, and the delegate treats that as a failure,
        // passing both a throwable and the parsed body.
        Answer<AroundItem> unknown = call(api().getDetail(999));
        assertNull(unknown.success);
        assertEquals(404, unknown.failureBody.getCode());
        assertNotNull(unknown.failure);

        // Nothing listens on port 1 of loopback, so this call fails in transport with a throwable
        // and no body.
        System.setProperty(NetWorkDelegate.HTTP_BASE_PROPERTY, "http://127.0.0.1:1/api/");
        Answer<CommAroundEntity> dead = call(api().getList(1));
        assertNotNull(dead.failure);
        assertNull(dead.failureBody);
    }
}
