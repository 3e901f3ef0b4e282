/*
 * Exercises the resource library tab of the main screen under Robolectric against a stub server
 * restarted before each test. library logs in, opens the tab and waits until the latest list holds
 * the four seeded ids; sxy, tab and page then reach into the fragments for lists, chips and
 * fields, while row and cell idle the main looper until a recycler row or adapter child exists.
 * post, list and get call the stub server directly over HTTP with the stored token, so tests can
 * add resources or compare served bytes and share counts with what the app saved. Dialog views
 * come from windowView, starts from the shadow's queue, and publish and labelAndSend replay the
 * publish flow's taps in a fixed order.
 */
package com.bellavex.tcbd_app.jobs;

import static com.bellavex.tcbd_app.TestSupport.PHONE;
import static com.bellavex.tcbd_app.TestSupport.next;
import static com.bellavex.tcbd_app.TestSupport.waitFor;
import static com.bellavex.tcbd_app.TestSupport.windowView;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.tcbd_app.R;
import com.bellavex.tcbd_app.TestSupport;
import com.bellavex.tcbd_app.activity.CompoundHBActivity;
import com.bellavex.tcbd_app.activity.MainActivity;
import com.bellavex.tcbd_app.activity.PlayerActivity;
import com.bellavex.tcbd_app.activity.SetHBActivity;
import com.bellavex.tcbd_app.activity.WebFileReaderActivity;
import com.bellavex.tcbd_app.activity.WebNewActivity;
import com.bellavex.tcbd_app.activity.publish.PublishInfo2Activiity;
import com.bellavex.tcbd_app.activity.publish.PublishInfoActiviity;
import com.bellavex.tcbd_app.adapter.BaseRecyclerAdapter;
import com.bellavex.tcbd_app.bean.ResourcesBean;
import com.bellavex.tcbd_app.config.MyConfig;
import com.bellavex.tcbd_app.db.SystemPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.previewlibrary.GPreviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The resource library (商学院), collecting, comments, previews, sharing, the poster and publishing. */
@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {

    /**
     * The seeded resource ids in the order the latest tab lists them; library waits for exactly
     * this list.
     */
    private static final List<String> SEED = asList("ZY1004", "ZY1003", "ZY1002", "ZY1001");

    @Before
    public void freshSeed() {
        // FileProvider keeps the first test's files folder in a static cache; each test has its own folder.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Each test gets its own server, since tests change server state such as uploads,
        // collections and share counts.
        StubServer.stop();
        TestSupport.startServer();
    }

    /** Logs in and taps the 商学院 tab; its 最新 list (orderBy 1) loads first. */
    private static MainActivity library(String phone) {
        // Camera and storage permissions are granted up front, so the picking and saving steps in
        // the tests meet no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.storeSession(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabMainIndicator)).getChildAt(1).performClick();
        waitFor(() -> ids(page(main, "1")).equals(SEED));
        return main;
    }

    private static View sxy(MainActivity main, int id) {
        // Page 1 of the main adapter is the library fragment; its view exists only after library
        // has opened the tab.
        return main.adapter.getFragmentForPage(1).getView().findViewById(id);
    }

    /** The inner tab of the given orderBy ("0" 推荐, "1" 最新, "2" 热门, "3" 收藏). */
    private static View tab(MainActivity main, String orderBy) {
        // Scans the library fragment's child fragments for the one whose type argument matches;
        // returns null while that inner tab has not been created, which page passes on.
        for (Fragment f : main.adapter.getFragmentForPage(1).getChildFragmentManager().getFragments()) {
            if (orderBy.equals(f.getArguments().getString("type"))) return f.getView();
        }
        return null;
    }

    private static RecyclerView page(MainActivity main, String orderBy) {
        View v = tab(main, orderBy);
        return v == null ? null : v.findViewById(R.id.rv);
    }

    private static void pull(MainActivity main) {
        ((SmartRefreshLayout) tab(main, "1").findViewById(R.id.refreshLayout)).autoRefresh();
    }

    private static List<ResourcesBean> items(RecyclerView rv) {
        // Reads the adapter's backing list directly, so it covers rows that are not laid out; the
        // cast assumes each list here uses BaseRecyclerAdapter of ResourcesBean.
        return ((BaseRecyclerAdapter<ResourcesBean>) rv.getAdapter()).mList;
    }

    private static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        // A null recycler gives an empty list, so waits can poll before a tab exists.
        if (rv != null) for (ResourcesBean b : items(rv)) ids.add(b.getId());
        return ids;
    }

    /** The i-th row of a recycler, scrolled into view. */
    private static View row(RecyclerView rv, int i) {
        // Scrolls, then idles the looper in 20 ms steps for up to ten seconds until the holder is
        // bound; past the deadline the last line throws on a null holder and the test fails.
        rv.scrollToPosition(i);
        long end = System.currentTimeMillis() + 10000;
        while (rv.findViewHolderForAdapterPosition(i) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The i-th cell of a list or grid once laid out. */
    private static View cell(AdapterView<?> list, int i) {
        long end = System.currentTimeMillis() + 10000;
        // Idles until the list has more than i children; after ten seconds getChildAt returns
        // null.
        while (list.getChildCount() <= i && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.getChildAt(i);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        // Idles before the click so pending posts have run, and after it so the click's own posted
        // work is done when the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean loading() {
        // True while the newest dialog is showing; tests use it to wait for loading to finish, so
        // any other dialog open at the time counts too.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Text of the first clip item, trimmed.
        return cm.getPrimaryClip().getItemAt(0).getText().toString().trim();
    }

    /** The server's reply data to endpoint for the stored session. */
    private static JsonElement post(String endpoint, String params) {
        try {
            // Posts form data to the host's app/ path; params must begin with & since they follow
            // the token. Any failure is wrapped in a RuntimeException so lambdas passed to waitFor
            // can call this.
            HttpURLConnection c = (HttpURLConnection) new URL(MyConfig.HOST + "app/" + endpoint).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("token=" + SystemPreferences.getString(MyConfig.KEY_TOKEN) + params).getBytes(StandardCharsets.UTF_8));
            try (Reader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject().get("data");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static List<JsonElement> list(String orderBy) {
        // First page of up to fifty resources in the given order.
        return post("resourceslist", "&pageNo=1&pageSize=50&orderBy=" + orderBy).getAsJsonArray().asList();
    }

    private static void sharesBecome(String id, String n) {
        // Polls the server's latest list until the resource with this id reports the given share
        // count, compared as a string.
        waitFor(() -> list("1").stream().map(JsonElement::getAsJsonObject)
                .anyMatch(o -> id.equals(o.get("id").getAsString()) && n.equals(o.get("ShareNum").getAsString())));
    }

    private static byte[] get(String url) throws Exception {
        // Reads the whole response body, used to compare served bytes with saved files.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** What the screen handed to the system share sheet last; checks the shared file's bytes. */
    private static Intent shared(Activity a, byte[] bytes) throws Exception {
        // Expects the very next start to be a chooser wrapping an ACTION_SEND, and opens its
        // EXTRA_STREAM through the activity's resolver to compare the bytes.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        try (InputStream in = a.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        return send;
    }

    /** Me → 发布 → the kind at the given row; the screen it opens. */
    private static <T extends Activity> T publish(MainActivity main, int kind, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.tabMainIndicator)).getChildAt(4).performClick();
        // Child 4 of the bottom indicator is the me tab; tvSendJB opens the kind picker, whose row
        // and submit button lead to the form.
        click(main.adapter.getFragmentForPage(4).getView().findViewById(R.id.tvSendJB));
        click(cell(windowView(R.id.lv), kind));
        click(windowView(R.id.tvSubmit));
        return next(main, type).get();
    }

    /** Picks a label through the screen's own chooser, then taps 发布. */
    private static void labelAndSend(Activity a, int index) {
        // Opens the label chooser, picks a row, taps publish, then waits for the form to finish
        // and checks the success toast.
        click(a.findViewById(R.id.tvType));
        click(cell(windowView(R.id.lv), index));
        click(a.findViewById(R.id.tvRight));
        waitFor(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Each file gets a new temp folder, so equal names never collide.
        File f = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    @Test
    public void tabsLabelsSearchAndPagingListTheServersResources() throws Exception {
        MainActivity main = library(PHONE);
        RecyclerView latest = page(main, "1");
        // Row 2 is an article whose time shows the date twenty days before today, and row 0 shows
        // the anonymous author label.
        View link = row(latest, 2);
        assertEquals("货车追尾事故七日结案", text(link, R.id.tvMsg));
        assertEquals(LocalDate.now().minusDays(20).toString(), text(link, R.id.tvTime));
        assertEquals("匿名用户", text(row(latest, 0), R.id.tvTitle));

        // The label chips: chip 4 narrows the list to a single resource, chip 0 shows all four
        // again.
        RecyclerView chips = (RecyclerView) sxy(main, R.id.rvHor);
        click(row(chips, 4));
        waitFor(() -> ids(latest).equals(asList("ZY1003")));
        assertEquals("统筹单录入操作指南", text(row(latest, 0), R.id.tvFileInfo));
        click(row(chips, 0));
        waitFor(() -> ids(latest).equals(SEED));

        // Child 1 of the tab bar opens search; IME_ACTION_SEARCH submits the term, and child 1 of
        // the search bar closes it and restores the full list.
        click(((ViewGroup) sxy(main, R.id.rlayTab)).getChildAt(1));
        EditText search = (EditText) sxy(main, R.id.etSearch);
        search.setText("追尾");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> ids(latest).equals(asList("ZY1002")));
        click(((ViewGroup) sxy(main, R.id.rlaySearch)).getChildAt(1));
        waitFor(() -> ids(latest).equals(SEED));

        ViewGroup tabs = (ViewGroup) sxy(main, R.id.moreTabIndicator);
        // Child 2 is the hot tab, which orders the same four ids differently.
        click(tabs.getChildAt(2));
        waitFor(() -> ids(page(main, "2")).equals(asList("ZY1002", "ZY1001", "ZY1003", "ZY1004")));

        // Uploads eight more articles straight to the server, twelve in all; after a pull the
        // first page holds ten, and scrolling far down loads a second page of two, the two oldest
        // seeds.
        for (int i = 1; i <= 8; i++) post("resourcesupload", "&Type=2&Label=0&Name=A" + i + "&ArticlesUrl=https%3A%2F%2Fexample.com%2F" + i);
        click(tabs.getChildAt(1));
        pull(main);
        waitFor(() -> items(latest).size() == 10);
        latest.scrollBy(0, 1000000);
        waitFor(() -> items(latest).size() == 12);
        assertEquals(asList("ZY1002", "ZY1001"), ids(latest).subList(10, 12));
    }

    @Test
    public void collectingFillsTheCollectedTabAndUncollectingThereRemovesIt() throws Exception {
        MainActivity main = library(PHONE);
        ViewGroup tabs = (ViewGroup) sxy(main, R.id.moreTabIndicator);
        // The collected tab starts empty; the wait covers both the tab's creation and its loading
        // dialog.
        click(tabs.getChildAt(3));
        waitFor(() -> page(main, "3") != null && !loading());
        assertTrue(ids(page(main, "3")).isEmpty());

        click(tabs.getChildAt(1));
        RecyclerView latest = page(main, "1");
        // The star on row 1 switches to the filled icon at once, and the collected tab then lists
        // that resource.
        ImageView star = row(latest, 1).findViewById(R.id.ivColect);
        click(star);
        assertEquals(R.mipmap.sc_icon_click, shadowOf(star.getDrawable()).getCreatedFromResId());
        RecyclerView collected = page(main, "3");
        waitFor(() -> ids(collected).equals(asList("ZY1003")));

        click(tabs.getChildAt(3));
        // Uncollecting from the collected tab removes the row locally at once, the latest tab's
        // row gets IsCollect "2", and the server's collected list is empty.
        click(row(collected, 0).findViewById(R.id.ivColect));
        assertTrue(items(collected).isEmpty());
        waitFor(() -> "2".equals(items(latest).get(1).getIsCollect()));
        assertTrue(list("3").isEmpty());
    }

    @Test
    public void aCommentIsRefusedEmptyThenPostedAndCounted() {
        MainActivity main = library(PHONE);
        RecyclerView latest = page(main, "1");
        // The reply icon opens the comment dialog; submitting with no text only shows a toast.
        click(row(latest, 1).findViewById(R.id.ivReBack));
        click(windowView(R.id.tvSubmit));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) windowView(R.id.etComment)).setText("步骤清楚，已收藏");
        click(windowView(R.id.tvSubmit));
        // After a posted comment, the row's count reads 1 and its comment line shows the
        // commenter's name before the text.
        waitFor(() -> items(latest).get(1).getCommentaryList().size() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        View r = row(latest, 1);
        assertEquals("1", text(r, R.id.tvReBackNum));
        assertEquals("评论人：王建国：步骤清楚，已收藏", text(r, R.id.tvCommentInfo));
    }

    @Test
    public void aPictureOpensFullScreenAndIsSavedToTheGallery() throws Exception {
        MainActivity main = library(PHONE);
        // Row 3 holds two pictures; tapping the second opens the preview at 2/2, whose third child
        // saves the picture.
        View multi = row(page(main, "1"), 3);
        click(cell(multi.findViewById(R.id.gvMulPic), 1));
        GPreviewActivity preview = next(main, GPreviewActivity.class).get();
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("2/2", ((TextView) root.getChildAt(1)).getText().toString());
        click(root.getChildAt(2));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The url holds the pictures separated by semicolons; the saved file must match the second
        // one byte for byte, and the first media store insert names it.
        String url = items(page(main, "1")).get(3).getUrl().split(";")[1];
        assertArrayEquals(get(url), Files.readAllBytes(new File(MyConfig.getFilePath(main), "res_company2.png").toPath()));
        ShadowContentResolver.InsertStatement insert = shadowOf(main.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("res_company2.png", insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void anArticleOpensInTheWebViewAndItsLinkIsShared() throws Exception {
        MainActivity main = library(PHONE);
        String url = items(page(main, "1")).get(2).getUrl();
        click(row(page(main, "1"), 2).findViewById(R.id.llayMsg));
        WebNewActivity web = next(main, WebNewActivity.class).get();
        // The web view sits somewhere under llayBody; the loop below descends through first
        // children until it reaches it.
        View v = web.findViewById(R.id.llayBody);
        while (!(v instanceof WebView)) v = ((ViewGroup) v).getChildAt(0);
        WebView page = (WebView) v;
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The page's title, as the web engine reports it once loaded.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "货车追尾事故七日结案");
        // The share button opens a dialog saying the text was copied; its button copies the title,
        // a tab and the url, the tvWeChat target reports it is missing, yet the server count still
        // rises to 31.
        click(web.findViewById(R.id.tvRight));
        assertEquals("分享文案已自动复制\n快去分享吧~", text(windowView(R.id.tvBtn).getRootView(), R.id.tvInfo));
        click(windowView(R.id.tvBtn));
        assertEquals("货车追尾事故七日结案\t" + url, clipboard());
        click(windowView(R.id.tvWeChat));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        sharesBecome("ZY1002", "31");
    }

    @Test
    public void aDocumentIsDownloadedIntoTheX5ReaderAndSharedAsAFile() throws Exception {
        MainActivity main = library(PHONE);
        // Row 1 is a document; the reader titles it with its file name and holds a TbsReaderView
        // in its body.
        String url = items(page(main, "1")).get(1).getUrl();
        click(row(page(main, "1"), 1).findViewById(R.id.rlayFile));
        WebFileReaderActivity reader = next(main, WebFileReaderActivity.class).get();
        assertEquals("统筹单录入操作指南.pdf", text(reader.findViewById(R.id.rlayTitleBar), R.id.tvTitle));
        assertTrue(((ViewGroup) reader.findViewById(R.id.llayBody)).getChildAt(0) instanceof TbsReaderView);
        // Waits until the file in the app's folder has the served length, as the download
        // completes in the background.
        File doc = new File(MyConfig.getFilePath(reader), "统筹单录入操作指南.pdf");
        byte[] served = get(url);
        waitFor(() -> doc.length() == served.length);
        // No X5 core here: preOpen("pdf") is false and initX5Environment never answers; nothing is drawn.
        click(reader.findViewById(R.id.tvRight));
        // Sharing sends the downloaded bytes with a wildcard type, and that document's server
        // share count becomes 6.
        assertEquals("*/*", shared(reader, served).getType());
        sharesBecome("ZY1003", "6");
    }

    @Test
    public void aDocumentThatCouldNotBeDownloadedIsNotShared() {
        // A bare host activity starts the reader on a path the server does not serve; once the
        // loading dialog closes, the share button starts nothing.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebFileReaderActivity.startActivity(host, MyConfig.HOST + "files/missing-guide.pdf", "操作指南", "");
        WebFileReaderActivity reader = next(host, WebFileReaderActivity.class).get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(reader.findViewById(R.id.tvRight));
        assertNull(shadowOf(reader).getNextStartedActivity());
    }

    @Test
    public void sharingPicturesDownloadsThemCopiesTheTextAndCounts() throws Exception {
        MainActivity main = library(PHONE);
        RecyclerView latest = page(main, "1");
        // The row starts with the seeded count of 12; tapping it opens the share dialog with its
        // two-step message.
        TextView count = row(latest, 3).findViewById(R.id.tvShareNum);
        assertEquals("12", count.getText().toString());
        click(count);
        waitFor(() -> windowView(R.id.tvBtn) != null);
        assertEquals("1.分享文案已自动复制\n2.图片素材已保存至手机相册\n快去分享吧~", text(windowView(R.id.tvBtn).getRootView(), R.id.tvInfo));
        // Each semicolon-separated url is saved in the app folder under its last path segment with
        // the served bytes, and both pictures are inserted into the media store.
        for (String u : items(latest).get(3).getUrl().split(";")) {
            File f = new File(MyConfig.getFilePath(main), u.substring(u.lastIndexOf('/') + 1));
            assertArrayEquals(get(u), Files.readAllBytes(f.toPath()));
        }
        assertEquals(2, shadowOf(main.getContentResolver()).getInsertStatements().size());
        click(windowView(R.id.tvBtn));
        // The dialog's button copies the resource's description text, and the tvQQ target reports
        // it is missing.
        assertEquals("公司简介：专注车辆互助统筹服务，覆盖全省十八个地市。", clipboard());
        click(windowView(R.id.tvQQ));
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
        // A pull reloads the list, so the new count of 13 shows in both the bean and the row.
        pull(main);
        waitFor(() -> "13".equals(items(latest).get(3).getShareNum()));
        assertEquals("13", text(row(latest, 3), R.id.tvShareNum));
    }

    @Test
    public void withoutPosterSettingsTheSetupComesFirstThenThePosterIsRenderedAndShared() throws Exception {
        // This user has no poster settings: sharing row 0 shows a toast and opens the setup screen
        // first.
        MainActivity main = library("13903710003");
        click(row(page(main, "1"), 0).findViewById(R.id.tvShareNum));
        assertEquals("您还未设置海报", ShadowToast.getTextOfLatestToast());
        SetHBActivity set = next(main, SetHBActivity.class).get();
        // The code image is picked through the chooser's second option, delivered as a file uri to
        // a small temp file.
        click(set.findViewById(R.id.ivCode));
        click(windowView(R.id.tvTwo));
        Intent pick = shadowOf(set).getNextStartedActivityForResult().intent;
        File qr = file("qr.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 7});
        shadowOf(set).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr)));
        waitFor(() -> !loading());
        ((EditText) set.findViewById(R.id.etCopywriting)).setText("统筹找张经理");
        // Saving finishes the setup screen; its result is handed to main with receiveResult, after
        // which main opens the poster screen showing the entered copy.
        click(set.findViewById(R.id.tvSave));
        waitFor(set::isFinishing);
        shadowOf(main).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), null);
        CompoundHBActivity hb = next(main, CompoundHBActivity.class).get();
        assertEquals("统筹找张经理", text(hb.findViewById(R.id.clayoutBody), R.id.tvTitle));
        click(hb.findViewById(R.id.tvShare));
        // The screen renders its layout one second after 分享.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("分享文案已自动复制", ShadowToast.getTextOfLatestToast());
        assertEquals("年末续统海报", clipboard());
        byte[] jpeg = Files.readAllBytes(new File(MyConfig.getFilePath(hb), "zddshare.jpg").toPath());
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});
        assertEquals("image/*", shared(hb, jpeg).getType());
        sharesBecome("ZY1004", "4");
    }

    @Test
    public void anArticleIsRefusedWithoutATitleThenPublishedAndListed() {
        MainActivity main = library(PHONE);
        // Kind row 3 opens the article form; publishing without a title shows a toast and keeps
        // the screen open.
        PublishInfoActiviity pub = publish(main, 3, PublishInfoActiviity.class);
        click(pub.findViewById(R.id.tvRight));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertFalse(pub.isFinishing());
        ((EditText) pub.findViewById(R.id.etTitle)).setText("客车侧翻理赔纪实");
        ((EditText) pub.findViewById(R.id.etInfo)).setText("<p>三天完成定损</p>");
        ((EditText) pub.findViewById(R.id.etWeb)).setText("https://example.com/case2.html");
        ((CompoundButton) pub.findViewById(R.id.sbPublic)).setChecked(true);
        // With label 0, the new article heads the latest list as its fifth item, shows the
        // anonymous author label and keeps the entered web address as its url.
        labelAndSend(pub, 0);

        RecyclerView latest = page(main, "1");
        waitFor(() -> items(latest).size() == 5);
        View r = row(latest, 0);
        assertEquals("客车侧翻理赔纪实", text(r, R.id.tvMsg));
        assertEquals("匿名用户", text(r, R.id.tvTitle));
        assertEquals("https://example.com/case2.html", items(latest).get(0).getUrl());
    }

    @Test
    public void picturesAreRefusedWithoutAFileThenUploadedAndPublished() throws Exception {
        MainActivity main = library(PHONE);
        // Kind row 1 opens the picture form; with a label chosen but no attachment, publishing is
        // refused with a toast.
        PublishInfo2Activiity pub = publish(main, 1, PublishInfo2Activiity.class);
        click(pub.findViewById(R.id.tvType));
        click(cell(windowView(R.id.lv), 2));
        click(pub.findViewById(R.id.tvRight));
        assertEquals("至少上传一个附件", ShadowToast.getTextOfLatestToast());

        // The first grid cell starts a pick through the second chooser option; the result carries
        // both files as clip data.
        click(cell(pub.findViewById(R.id.gv), 0));
        click(windowView(R.id.tvTwo));
        Intent pick = shadowOf(pub).getNextStartedActivityForResult().intent;
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(file("a.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 1})));
        clip.addItem(new ClipData.Item(Uri.fromFile(file("b.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 2, 2}))));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, result);
        ((EditText) pub.findViewById(R.id.etInfo)).setText("年末续统海报二");
        labelAndSend(pub, 2);

        RecyclerView latest = page(main, "1");
        waitFor(() -> items(latest).size() == 5);
        String[] urls = items(latest).get(0).getUrl().split(";");
        // Both uploads come back from the server at the two urls, five and six bytes, eleven in
        // all.
        assertEquals(11, get(urls[0]).length + get(urls[1]).length);
        assertTrue(row(latest, 0).findViewById(R.id.gvMulPic).isShown());
    }

    /** The media store's row for the picked video: its file path. */
    public static class Videos extends ContentProvider {
        /**
         * Set by the test to the temp video's path before the provider is registered.
         */
        static String path;

        public boolean onCreate() {
            return true;
        }

        /**
         * Every query returns one row whose DATA column holds path, whatever uri, projection or
         * selection is asked.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{path});
            return c;
        }

        public String getType(Uri uri) {
            return "video/mp4";
        }

        /**
         * Writes are not used by the tests: insert returns null, delete and update report zero
         * rows.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPublishedVideoIsListedAndPlays() throws Exception {
        MainActivity main = library(PHONE);
        PublishInfo2Activiity pub = publish(main, 2, PublishInfo2Activiity.class);
        click(cell(pub.findViewById(R.id.gv), 0));
        Intent pick = shadowOf(pub).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        byte[] video = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        Videos.path = file("clip.mp4", video).getAbsolutePath();
        // Registers Videos under the media authority, so the content uri in the result resolves to
        // the temp file's path.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/video/media/7")));
        labelAndSend(pub, 3);

        RecyclerView latest = page(main, "1");
        waitFor(() -> items(latest).size() == 5);
        String url = items(latest).get(0).getUrl();
        // The server holds the picked bytes; tapping the row opens the player on the same url in
        // the START state.
        assertArrayEquals(video, get(url));
        click(row(latest, 0).findViewById(R.id.rlayVideo));
        PlayerActivity player = next(main, PlayerActivity.class).get();
        ShadowVideoView v = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(url, v.getVideoURIString());
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        // Sharing the video saves it in the app folder under the url's last path segment, with the
        // served bytes.
        click(row(latest, 0).findViewById(R.id.tvShareNum));
        waitFor(() -> windowView(R.id.tvBtn) != null);
        assertArrayEquals(video, Files.readAllBytes(new File(MyConfig.getFilePath(main), url.substring(url.lastIndexOf('/') + 1)).toPath()));
    }
}
