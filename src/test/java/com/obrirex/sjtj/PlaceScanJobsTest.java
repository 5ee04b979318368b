/*
 * Runs the venue, city-picker, camera-scan and image-grid flows through Robolectric. Venue tests
 * grant or deny location, open the pavi tab and follow taps from the venue list into PaviActivity
 * and ListActivity. Scan tests feed the camera screen generated one-colour PNGs, either through
 * the sjtj.camera.scene and sjtj.ocr.words system properties or as album picks answered with
 * receiveResult, then check which activity each picture starts, if any. Activities are built from
 * the intents the app recorded, since Robolectric does not launch them itself, and the camera
 * tests destroy their controller and clear properties in finally blocks.
 */
package com.obrirex.sjtj;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.AiActionActivity;
import com.obrirex.sjtj.modle.activity.BigImgActivity;
import com.obrirex.sjtj.modle.activity.CameraActivity;
import com.obrirex.sjtj.modle.activity.CitySelActivity;
import com.obrirex.sjtj.modle.activity.ImageActivity;
import com.obrirex.sjtj.modle.activity.ListActivity;
import com.obrirex.sjtj.modle.activity.PaviActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.modle.fragment.PaviFragment;
import com.obrirex.sjtj.modle.modelview.PaviModelView;
import com.obrirex.sjtj.modle.fragment.StartFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: venues of a city, the city picker, the camera scan and the image grid. */
public class PlaceScanJobsTest extends JobTestBase {

    @Test
    public void venuesOfLocatedCityOpenOneAndItsList() throws Exception {
        // With both location permissions granted, the pavi tab shows 北京市 as the located city.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity start = startApp();
        tap(start.findViewById(R.id.btn_pavi));
        View pavi = fragmentView(start, PaviFragment.class);
        RecyclerView venues = list(pavi, R.id.recycle_view);
        waitFor(() -> count(venues) > 0);
        assertEquals("北京市", text(pavi, R.id.tx_city));
        // tapItem picks the row whose item title matches.
        tapItem(venues, item -> "示例展馆".equals(item.title));
        PaviActivity venue = follow(start, PaviActivity.class);
        RecyclerView items = list(venue.getWindow().getDecorView(), R.id.recycle_view);
        // The venue has exactly 3 items; the company's list below has 1.
        waitFor(() -> count(items) == 3);
        assertEquals("示例展馆", text(venue, R.id.title));
        tapItem(items, item -> "示例科技公司".equals(item.title));
        ListActivity goods = follow(venue, ListActivity.class);
        RecyclerView shop = list(goods.getWindow().getDecorView(), R.id.recycle_view);
        waitFor(() -> count(shop) == 1);
    }

    @Test
    public void withoutLocationTheVenuesOfNoCityAreAsked() throws Exception {
        Activity start = startApp();
        tap(start.findViewById(R.id.btn_pavi));
        // Answers the permission request directly with two denials, one for each entry of
        // PaviModelView.mPermissionList, under request code 124.
        start.onRequestPermissionsResult(124, PaviModelView.mPermissionList, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        View pavi = fragmentView(start, PaviFragment.class);
        // Without location the city falls back to 火星; once the loading dialog closes, the list is
        // still empty.
        assertEquals("火星", text(pavi, R.id.tx_city));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, count(list(pavi, R.id.recycle_view)));
    }

    @Test
    public void pickACityByPinyinRelocateAndConfirm() throws Exception {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity start = startApp();
        tap(start.findViewById(R.id.btn_pavi));
        View pavi = fragmentView(start, PaviFragment.class);
        RecyclerView venues = list(pavi, R.id.recycle_view);
        waitFor(() -> count(venues) == 1);
        // The city tap starts CitySelActivity for a result; the test builds that activity from the
        // recorded intent.
        tap(pavi.findViewById(R.id.tx_city));
        Intent pick = shadowOf(start).getNextStartedActivityForResult().intent;
        CitySelActivity sel = Robolectric.buildActivity(CitySelActivity.class, pick).setup().get();
        RecyclerView cities = sel.findViewById(R.id.rv_city);
        // Six rows: row 0 is the header with the located city, rows 1 to 5 the cities sorted by
        // pinyin, so 北京市 is both located and listed.
        waitFor(() -> cities.getAdapter().getItemCount() == 6);
        TextView chosen = row(cities, 0).findViewById(R.id.tv_location_city);
        assertEquals("北京市", chosen.getText().toString());
        List<String> rows = new ArrayList<>();
        for (int p = 1; p < 6; p++) rows.add(((TextView) row(cities, p)).getText().toString());
        assertEquals(Arrays.asList("北京市", "长沙市", "广州市", "上海市", "深圳市"), rows);
        List<String> letters = new ArrayList<>();
        // A Canvas whose drawText only records text captures the section letters the first
        // decoration draws: four letters for five cities, since 上海 and 深圳 share S.
        cities.getItemDecorationAt(0).onDraw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                letters.add(text);
            }
        }, cities, null);
        assertEquals(Arrays.asList("B", "C", "G", "S"), letters);
        EditText search = sel.findViewById(R.id.city_search);
        // The pinyin search shanghai narrows the list to one row; clearing the box restores all
        // six.
        search.setText("shanghai");
        waitFor(() -> cities.getAdapter().getItemCount() == 1);
        assertEquals("上海市", ((TextView) row(cities, 0)).getText().toString());
        search.setText("");
        waitFor(() -> cities.getAdapter().getItemCount() == 6);

        // Row 4 is 上海市 (rows 1 to 5 follow the header). Tapping it changes the header, re-locating
        // puts 北京市 back, and it is chosen again before confirming.
        tap(row(cities, 4));
        assertEquals("上海市", chosen.getText().toString());
        tap(sel.findViewById(R.id.re_loc));
        assertEquals("北京市", chosen.getText().toString());
        tap(row(cities, 4));
        tap(sel.findViewById(R.id.sure));
        assertTrue(sel.isFinishing());
        // The picker's result goes back to the start activity by hand, under the same request
        // intent. The pavi tab then reloads for 上海市, whose single venue is 科技馆.
        shadowOf(start).receiveResult(pick, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        waitFor(() -> count(venues) == 1 && "科技馆".equals(((TestPojo) ((RecyclerArrayAdapter<?>) venues.getAdapter()).getItem(0)).title));
        assertEquals("上海市", text(pavi, R.id.tx_city));
    }

    /** A picture of one colour, as a PNG file. */
    private static File picture(int rgb) throws Exception {
        // A 64 by 48 image filled with one RGB colour; each call writes a new temp PNG.
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++)
            for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        File f = File.createTempFile("scene", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /** The camera looks at a blue door plate whose text reads three lines: an unknown plate finds nothing, a known one its video. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanADoorPlateWithTheCameraOpensItsVideo() throws Exception {
        // Set before the camera screen is built and cleared in finally, so later tests do not see
        // them; the words are separated by |.
        System.setProperty("sjtj.camera.scene", picture(0x1565C0).getPath());
        System.setProperty("sjtj.ocr.words", "人民路9号|张三|住户");
        grant(Manifest.permission.CAMERA);
        Activity start = startApp();
        tap(fragmentView(start, StartFragment2.class).findViewById(R.id.scanning));
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, started(start, CameraActivity.class)).setup();
        try {
            // The auto-taken picture lands in SJTJ/pic.jpg. Once it exists and the auto-take flag
            // is cleared, the 人民路9号 plate must have started nothing.
            File read = new File(Environment.getExternalStorageDirectory(), "SJTJ/pic.jpg");
            waitFor(() -> read.exists() && !(boolean) ReflectionHelpers.getField(camera.get(), "isProcessingAutoTakePicture"));
            assertNull(shadowOf(camera.get()).getNextStartedActivity());
            // Changing the words to 人民路8号 lets the next automatic scan open AiActionActivity,
            // whose player title reads 门牌.
            System.setProperty("sjtj.ocr.words", "人民路8号|张三|住户");
            AiActionActivity video = follow(camera.get(), AiActionActivity.class);
            assertEquals("门牌", find(video.findViewById(R.id.videoplayer), TextView.class).getText().toString());
        } finally {
            camera.destroy();
            System.clearProperty("sjtj.camera.scene");
            System.clearProperty("sjtj.ocr.words");
        }
    }

    /**
     * Inside app 1, the camera screen's album: each picture's class decides what opens; a door plate whose
     * text reads nothing, a weak match and the "[default]" class open nothing.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanPicturesFromTheAlbum() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Shortcut 0 on the start screen opens app 1's HomeActivity, where the camera's album is
        // reached.
        HomeActivity home = shortcut(startApp(), 0);
        tap(home.findViewById(R.id.scanning));
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, started(home, CameraActivity.class)).setup();
        CameraActivity camera = controller.get();
        // Picks start only after the camera screen's accessToken, read by reflection, has been
        // set.
        waitFor(() -> ReflectionHelpers.getField(camera, "accessToken") != null);
        try {
            // The first three colours each open something: a WebNewActivity, the gov page in
            // WebViewActivity and one image in BigImgActivity. The next three are meant to open
            // nothing.
            pick(camera, 0xC62828);
            follow(camera, WebNewActivity.class);
            pick(camera, 0xF9A825);
            assertEquals("https://app.example/h5/gov.html", started(camera, WebViewActivity.class).getStringExtra(WebViewActivity.URL));
            pick(camera, 0x4A148C);
            assertEquals(Arrays.asList("https://app.example/files/i204.jpg"), started(camera, BigImgActivity.class).getStringArrayListExtra("url_list"));
            pick(camera, 0x1565C0);
            pick(camera, 0xFFFFFF);
            pick(camera, 0x000000);
            // Keeps the wait helper running for 1.5 seconds with an always-true condition, so late
            // results have time to start something before the check below.
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end) waitFor(() -> true);
            // Drains every recorded start: only album pick intents may remain, so none of the last
            // three pictures opened a screen.
            for (Intent i; (i = shadowOf(camera).getNextStartedActivity()) != null; )
                assertEquals(Intent.ACTION_PICK, i.getAction());
        } finally {
            controller.destroy();
        }
    }

    private static void pick(CameraActivity camera, int rgb) throws Exception {
        // Wraps a fresh one-colour PNG as a file Uri.
        pick(camera, Uri.fromFile(picture(rgb)));
    }

    private static void pick(CameraActivity camera, Uri picture) {
        // The ImageView found in the camera screen opens the album: its tap must start ACTION_PICK
        // for a result, which is answered with RESULT_OK and the picture's Uri.
        tap(find(camera.getWindow().getDecorView(), ImageView.class));
        Intent album = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** The album gives a document whose provider names no file path: the picture is passed over. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAlbumPictureWithoutAPathIsPassedOver() throws Exception {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity start = startApp();
        tap(fragmentView(start, StartFragment2.class).findViewById(R.id.scanning));
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, started(start, CameraActivity.class)).setup();
        CameraActivity camera = controller.get();
        try {
            // The cursor has only a _display_name column, so the document resolves to a name but
            // no file path.
            RoboCursor noPath = new RoboCursor();
            noPath.setColumnNames(Arrays.asList("_display_name"));
            noPath.setResults(new Object[][]{{"scene.png"}});
            Uri doc = Uri.parse("content://com.example.docs/document/1");
            // Registered for this content Uri, so the app's query on the picked document returns
            // this cursor.
            shadowOf(camera.getContentResolver()).setCursor(doc, noPath);
            pick(camera, doc);
            // Only album pick intents may have been started: the pathless picture opened nothing.
            for (Intent i; (i = shadowOf(camera).getNextStartedActivity()) != null; )
                assertEquals(Intent.ACTION_PICK, i.getAction());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void imageGridFromItsIntent() {
        // Built from a bare intent with no extras.
        ImageActivity images = Robolectric.buildActivity(ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)).setup().get();
        EasyRecyclerView grid = images.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layout = find(grid, RecyclerView.class).getLayoutManager();
        // The grid lays images out in three staggered columns.
        assertEquals(3, ((StaggeredGridLayoutManager) layout).getSpanCount());
        // Tapping the error view's text shows the toast ReTry.
        tap(grid.getErrorView().findViewById(R.id.tv_error));
        assertEquals("ReTry", toast());
    }
}
