/*
 * Checks the server rules the UI flows depend on by calling the app's own client (ContentApiUtils,
 * EasyHttp) and blocking on each answer. Each call gets a fresh anonymous Answer, whose subclass
 * type tells the client how to parse the body. data() waits and fails on any error, while code()
 * waits and returns the envelope code. Tests switch users with login and read the effect back
 * through content, pays, comments and adTitles, so each rule is checked by its result as well as
 * its code. The codes asserted are 1 for success, 0 for a refusal, 2 for a repeated vote, 100
 * without a known token, 103 for an unbound openid and 402 when coins are short.
 */
package com.obrirex.sjtj;

import com.obrirex.sjtj.bean.BaseResult;
import com.obrirex.sjtj.bean.MyAdBean;
import com.obrirex.sjtj.bean.NewPinglun;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.bean.WxPojo;
import com.obrirex.sjtj.bean.getPay;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The backend rules the jobs rest on, reached through the app's own client (ContentApiUtils). */
public class BackendRulesTest extends JobTestBase {

    /** One answer of a call; made as an anonymous subclass so that the client knows the data type. */
    abstract static class Answer<T> extends SimpleCallBack<T> {
        /**
         * value and error stay null until a callback fires; data() and code() poll them.
         */
        T value;
        ApiException error;

        @Override
        public void onError(ApiException e) {
            error = e;
        }

        @Override
        public void onSuccess(T t) {
            value = t;
        }

        /**
         * When error is null, the wait guarantees value is non-null. On error, the assertion
         * message carries its code and message.
         */
        T data() {
            waitFor(() -> value != null || error != null);
            assertNull(error == null ? null : error.getCode() + " " + error.getMessage(), error);
            return value;
        }

        /** The envelope's code: the error's, or the one in a String answer's body. */
        int code() {
            waitFor(() -> value != null || error != null);
            // The cast works only for String answers, so for other types code() fits only calls
            // expected to fail, such as getUserInfo returning 100.
            return error != null ? error.getCode() : JsonUtils.getIntValue((String) value, "code");
        }
    }

    /** The WeChat login request LoginModelView sends. */
    private static Answer<String> wxLogin(String openid) {
        Answer<String> a = new Answer<String>() {};
        // The empty braces make an anonymous subclass, so the proxy carries BaseResult<String> as
        // its envelope type and passes the inner String to the answer.
        EasyHttp.post("https://app.example/api/user/login").params("openid", openid)
                .execute(new CallBackProxy<BaseResult<String>, String>(a) {});
        return a;
    }

    private static TestPojo content(String id) {
        Answer<TestPojo> a = new Answer<TestPojo>() {};
        ContentApiUtils.content("", "", id, a);
        return a.data();
    }

    @Test
    public void userEndpointsAnswer100WithoutAKnownToken() {
        // The vote tally is saved first, so the end can show that the refused votes changed
        // nothing.
        String votes = content("211").reserve2;
        UserInfoPojo unknown = new UserInfoPojo();
        unknown.token = "tk-unknown";
        // The first pass runs with no login (null), the second with a token the server does not
        // know; both must get 100.
        for (UserInfoPojo user : new UserInfoPojo[]{null, unknown}) {
            if (user != null) login(user);
            Answer<UserInfoPojo> info = new Answer<UserInfoPojo>() {};
            ContentApiUtils.getUserInfo(info);
            assertEquals(100, info.code());
            Answer<String> comment = new Answer<String>() {};
            ContentApiUtils.addNewComment("202", "hi", comment);
            assertEquals(100, comment.code());
            Answer<String> vote = new Answer<String>() {};
            ContentApiUtils.vote("white", "1", "211", "5211", "0", vote);
            assertEquals(100, vote.code());
        }
        assertEquals(votes, content("211").reserve2);
    }

    @Test
    public void unboundWeChatGets103UntilSmsBindingWithTheRightCode() {
        assertEquals(103, wxLogin("wx-new").code());
        Answer<String> sent = new Answer<String>() {};
        ContentApiUtils.sendMsg("13900000009", sent);
        assertEquals(1, sent.code());
        WxPojo wx = new WxPojo();
        wx.openid = "wx-new";
        wx.name = "新用户";
        // Reads the code the backend issued for this phone. The wrong code is then picked to
        // differ from it, either 000000 or 111111.
        String right = backend.smsCode("13900000009");
        Answer<String> wrong = new Answer<String>() {};
        ContentApiUtils.register(wx, "13900000009", right.equals("000000") ? "111111" : "000000", wrong);
        assertEquals(0, wrong.code());
        // A failed binding leaves the openid unbound, so login still answers 103.
        assertEquals(103, wxLogin("wx-new").code());

        Answer<String> bound = new Answer<String>() {};
        ContentApiUtils.register(wx, "13900000009", right, bound);
        assertEquals(1, bound.code());
        UserInfoPojo user = JsonUtils.fromJson(JsonUtils.getValue(bound.data(), "data"), UserInfoPojo.class);
        Answer<String> again = wxLogin("wx-new");
        assertEquals(1, again.code());
        // After binding, the openid login returns the same user token that registration gave.
        assertEquals(user.token, JsonUtils.fromJson(JsonUtils.getValue(again.data(), "data"), UserInfoPojo.class).token);
        login(user.token);
        Answer<UserInfoPojo> info = new Answer<UserInfoPojo>() {};
        ContentApiUtils.getUserInfo(info);
        assertEquals("13900000009", info.data().phoneNo);
        assertEquals("新用户", info.data().nickname);
    }

    @Test
    public void aLikeAndAWhiteVoteCountOnce() {
        login("tk-user-1");
        // like counts likes on 202, and reserve3 holds the white vote tally on 211.
        int likes = Integer.parseInt(content("202").like), white = Integer.parseInt(content("211").reserve3);
        int[] codes = new int[3];
        for (int k = 0; k < 2; k++) {
            Answer<String> like = new Answer<String>() {};
            ContentApiUtils.addDirectoryLike("1", "202", "5202", "image_text", like);
            codes[k] = like.code();
        }
        assertEquals(1, codes[0]);
        // A second like by the same user is refused with 0, so the count rises by exactly 1.
        assertEquals(0, codes[1]);
        assertEquals(likes + 1, Integer.parseInt(content("202").like));

        for (int k = 0; k < 2; k++) {
            Answer<String> vote = new Answer<String>() {};
            ContentApiUtils.vote("white", "1", "211", "5211", "0", vote);
            codes[k] = vote.code();
        }
        login("tk-user-2");
        Answer<String> other = new Answer<String>() {};
        ContentApiUtils.vote("white", "1", "211", "5211", "0", other);
        codes[2] = other.code();
        // The same user's second white vote gets 2, while another user's vote gets 1, so the tally
        // rises by 2.
        assertEquals("[1, 2, 1]", Arrays.toString(codes));
        assertEquals(white + 2, Integer.parseInt(content("211").reserve3));
    }

    @Test
    public void coinsAreSpentOnlyWhenHeldAndAPaidVoteOnlyOnce() throws Exception {
        login("tk-user-1");
        Answer<String> none = new Answer<String>() {};
        ContentApiUtils.subCoin("5", "211", "vote_entity", "5211", none);
        // With no coins, spending 5 is refused with 402.
        assertEquals(402, none.code());

        // Gives the first user 8 coins straight in the backend's data.
        useData(db -> db.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("coin", 8));
        int votes = Integer.parseInt(content("211").reserve2), paid = pays();

        int[] codes = new int[4];
        for (int k = 0; k < 2; k++) {
            Answer<String> pay = new Answer<String>() {};
            ContentApiUtils.subCoin("5", "211", "vote_entity", "5211", pay);
            codes[k] = pay.code();
            Answer<String> vote = new Answer<String>() {};
            ContentApiUtils.vote("blue", "1", "211", "5211", "5", vote);
            codes[k + 2] = vote.code();
        }
        // After the first spend, 8 - 5 = 3 is less than 5, so the second spend gets 402. The first
        // paid vote counts, and the second is refused with 0.
        assertEquals("[1, 402, 1, 0]", Arrays.toString(codes));
        Answer<UserInfoPojo> info = new Answer<UserInfoPojo>() {};
        ContentApiUtils.getUserInfo(info);
        assertEquals(3, info.data().coin);
        assertEquals(paid + 1, pays());
        // One paid vote adds its 5 to the blue tally in reserve2.
        assertEquals(votes + 5, Integer.parseInt(content("211").reserve2));
    }

    private static int pays() {
        Answer<List<getPay>> a = new Answer<List<getPay>>() {};
        ContentApiUtils.allPay(a);
        return a.data().size();
    }

    @Test
    public void addedCommentsAndAdsAreListedDeletedOnesGone() {
        login("tk-user-1");
        List<String> before = comments("202");
        Answer<String> add = new Answer<String>() {};
        ContentApiUtils.addNewComment("202", "很好的规划", add);
        add.data();
        // The new comment is listed first.
        assertEquals("很好的规划", comments("202").get(0));
        Answer<List<TestPojo>> mine = new Answer<List<TestPojo>>() {};
        ContentApiUtils.myPinglun(1, mine);
        TestPojo my = mine.data().get(0);
        assertEquals("很好的规划", my.content);
        Answer<String> othersDel = new Answer<String>() {};
        // Comment 1 belongs to someone else, so deleting it is refused with 0.
        ContentApiUtils.delComment("1", othersDel);
        assertEquals(0, othersDel.code());
        Answer<String> del = new Answer<String>() {};
        ContentApiUtils.delComment(my.comment_id + "", del);
        del.data();
        assertEquals(before, comments("202"));

        Answer<String> ad = new Answer<String>() {};
        ContentApiUtils.adInsert("招聘", "1", "", "北京市", "1", "招聘前端", "13800000001", "示例路", ad);
        // The id is parsed as a double and then truncated, which also handles a decimal form such
        // as 12.0.
        int id = (int) Double.parseDouble(JsonUtils.getValue(JsonUtils.getValue(ad.data(), "data"), "id"));
        assertEquals("招聘", adTitles().get(id));
        login("tk-user-2");
        // Another user's ad list does not show this ad.
        assertFalse(adTitles().containsKey(id));
        login("tk-user-1");
        Answer<String> adDel = new Answer<String>() {};
        ContentApiUtils.adDel(id + "", adDel);
        assertEquals(1, adDel.code());
        assertFalse(adTitles().containsKey(id));
    }

    private static List<String> comments(String id) {
        Answer<NewPinglun> a = new Answer<NewPinglun>() {};
        ContentApiUtils.getCmtList(0, 100, id, a);
        List<String> out = new ArrayList<>();
        // Returns comment texts in the order the server lists them.
        for (NewPinglun.CommentInfoBean c : a.data().getComment_info()) out.add(c.getContent());
        return out;
    }

    private static Map<Integer, String> adTitles() {
        Answer<List<MyAdBean>> a = new Answer<List<MyAdBean>>() {};
        ContentApiUtils.adList(0, a);
        Map<Integer, String> out = new HashMap<>();
        // Maps each of the logged-in user's ads from id to title, so tests can check by id whether
        // an ad is present.
        for (MyAdBean ad : a.data()) out.put(ad.getId(), ad.getTitle());
        return out;
    }
}
