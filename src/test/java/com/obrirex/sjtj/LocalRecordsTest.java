/*
 * Checks the local greenDAO records through DisplayUtil's lookups, written the way the app writes
 * them. A pay record is inserted through the app's DaoSession under the current token-or-uid, then
 * read back by app id, description id, data type and resource id. A favourite built by
 * DisplayUtil.getCollections is inserted and read back by getCollectionsList. Each test then
 * changes one key to show that the lookup filters on it.
 */
package com.obrirex.sjtj;

import android.content.Context;

import com.obrirex.sjtj.bean.UserCollections;
import com.obrirex.sjtj.bean.UserPay;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.SpUtlis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The greenDAO records that paid content and favourites rest on, written and read as the app does. */
@RunWith(RobolectricTestRunner.class)
public class LocalRecordsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void paidRecordIsReadBackForItsItemOnly() {
        UserPay userPay = new UserPay();
        userPay.setUserId(SpUtlis.getTokenOrUid());
        userPay.setAppID("1");
        userPay.setDataType("video");
        userPay.setResourceID("7");
        userPay.setDescription_id("42");
        // insertOrReplace, so the same key written again replaces the stored record.
        App.getInstance().getDaoSession().getUserPayDao().insertOrReplace(userPay);

        assertEquals(1, DisplayUtil.getUserPay(context, "1", "42", "video", "7").size());
        // Only the description id changes, 42 to 43, and nothing comes back.
        assertTrue(DisplayUtil.getUserPay(context, "1", "43", "video", "7").isEmpty());
    }

    @Test
    public void favouriteIsReadBackCollected() {
        // Built with count 3, so it must come back marked collected with that count.
        App.getInstance().getDaoSession().getUserCollectionsDao().insert(DisplayUtil.getCollections("1", "7", "video", "42", 3));

        List<UserCollections> list = DisplayUtil.getCollectionsList(context, "1", "video", "7", "42");
        assertEquals(1, list.size());
        assertTrue(list.get(0).getIsCollect());
        assertEquals(3, list.get(0).getCollectCount());
        // The same keys with data type image instead of video find nothing.
        assertTrue(DisplayUtil.getCollectionsList(context, "1", "image", "7", "42").isEmpty());
    }
}
