/*
 * Walks a work order through its screens: progress notes with and without photos, the progress
 * timeline, the repair result with its parts and total, the customer's rating, and the photo
 * picker. Each screen is opened by tapping its entry, reading the intent Robolectric recorded and
 * building the next activity from it, since Robolectric does not start it. setUp places an order
 * with serial S100 in the static StringResources.serviceOrders. The picker's selection is static,
 * so the test that counts picker cells first clears it and the image folder.
 */
package com.syviren.android.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.OrderDetailActivity;
import com.syviren.android.activity.RatedActivity;
import com.syviren.android.activity.RepairActivity;
import com.syviren.android.activity.RepairProjectActivity;
import com.syviren.android.activity.RepairResultActivity;
import com.syviren.android.activity.SeepicActivity;
import com.syviren.android.activity.ServiceProgressActivity;
import com.syviren.android.activity.StartWorkActivity;
import com.syviren.android.javabean.Service;
import com.syviren.android.javabean.ServiceOrders;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.RestServer;

/** Carry out a work order: a progress note, then end the repair. */
@RunWith(RobolectricTestRunner.class)
public class StartWorkActivityTest {
    static final String API = "api/v1/service/";

    @Before
    public void setUp() {
        TestServer.start();
        ServiceOrders order = new ServiceOrders();
        order.setSertial("S100");
        StringResources.serviceOrders = order;
    }

    @Test
    public void reportsProgressAndEndsTheRepair() {
        Service service = JSON.parseObject("{\"sertial\":\"S100\",\"isschedule\":true}", Service.class);
        StartWorkActivity work = Robolectric.buildActivity(StartWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartWorkActivity.class).putExtra("data", service)).setup().get();

        // The Before repair entry opens the note screen, and its note is sent with type 100.
        Tap.text(work, "Before repair");
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class, shadowOf(work).getNextStartedActivity()).setup().get();
        // With the photo switch off there is no photo grid.
        assertEquals(View.GONE, repair.findViewById(R.id.repair_recycle).getVisibility());
        TestServer.ok(API + "Schedule", "null");
        ((EditText) repair.findViewById(R.id.repair_edit)).setText("Checked the fuel pump");
        Tap.on(repair.findViewById(R.id.repair_submit));
        RestServer.Request progress = TestServer.await(API + "Schedule");
        assertEquals("S100", progress.field("serial"));
        assertEquals("100", progress.field("type"));
        assertEquals("Checked the fuel pump", progress.field("logstr"));
        // After the note is sent, a dialog is shown.
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Tap.text(work, "Repair result");
        RepairResultActivity result = Robolectric.buildActivity(RepairResultActivity.class, shadowOf(work).getNextStartedActivity()).setup().get();
        TestServer.ok(API + "finish", "null");
        // Choosing Close repair puts its mark inside the repair_end row and shows the cause box
        // that is typed into below.
        Tap.text(result, "Close repair");
        View mark = result.findViewById(R.id.repair_end_img);
        assertTrue("the close row shows its mark", mark.isShown() && mark.getWidth() > 0 && mark.getParent() == result.findViewById(R.id.repair_end));
        ((EditText) result.findViewById(R.id.repair_end_edit)).setText("Customer cancelled");
        Tap.on(result.findViewById(R.id.repair_submit));
        RestServer.Request finish = TestServer.await(API + "finish");
        assertEquals("S100", finish.field("serial"));
        // A closed repair is sent as type 3 with the cause as des; a finished one, further down,
        // is sent as type 1.
        assertEquals("3", finish.field("type"));
        assertEquals("Customer cancelled", finish.field("des"));
        Idle.until(result::isFinishing);
        // After finishing, the result screen closes and opens the order detail.
        assertEquals(OrderDetailActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheProgressTimelineWithItsPhotos() {
        // The launcher screen keeps the screen width, which sizes each photo.
        MainActivity.screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        // Two timeline entries: one with a note, one photo and a user with a name and a mobile;
        // the other with an empty user and no note.
        TestServer.ok(API + "Schedules", "[{\"createdon\":\"2030-04-01 09:00\",\"logstr\":\"Replaced filter\",\"medias\":[\"m/p1.jpg\"],"
                + "\"user\":{\"name\":\"Wang\",\"mobile\":\"139-0000\"}},{\"createdon\":\"2030-04-01 10:00\",\"user\":{}}]");
        Service service = JSON.parseObject("{\"sertial\":\"S100\",\"isschedule\":true}", Service.class);
        StartWorkActivity work = Robolectric.buildActivity(StartWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartWorkActivity.class).putExtra("data", service)).setup().get();
        Tap.text(work, "Service");
        ServiceProgressActivity progress = Robolectric.buildActivity(ServiceProgressActivity.class,
                shadowOf(work).getNextStartedActivity()).setup().get();
        // The timeline is requested with the order's serial.
        assertEquals("S100", TestServer.await(API + "Schedules").field("serial"));
        ListView list = progress.findViewById(R.id.servicepro_listview);
        Idle.until(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        // An entry's text is the service_detail word, a space, and then its note.
        assertEquals(progress.getString(R.string.service_detail) + " Replaced filter", text(first, R.id.list_item_op));
        // The mobile is shown with its dash removed: 139-0000 becomes 1390000.
        assertEquals("1390000", text(first, R.id.list_item_phone));
        // A step without a note or a name shows the "none" word.
        View second = list.getChildAt(1);
        assertEquals(progress.getString(R.string.service_detail) + " " + progress.getString(R.string.service_none),
                text(second, R.id.list_item_op));
        // The entry's photo shows; a touch on it opens it.
        androidx.recyclerview.widget.RecyclerView photos = first.findViewById(R.id.list_item_recycler);
        Idle.until(() -> photos.getChildCount() == 1);
        Tap.on(photos.getChildAt(0).findViewById(R.id.im));
        Intent photo = shadowOf(progress).getNextStartedActivity();
        // The photo opens in the full-picture screen with its media name as the path extra.
        assertEquals(SeepicActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("m/p1.jpg", photo.getStringExtra("path"));
    }

    @Test
    public void finishesWithThePartsUsed() {
        Service service = JSON.parseObject("{\"sertial\":\"S100\",\"isschedule\":true}", Service.class);
        org.robolectric.android.controller.ActivityController<RepairResultActivity> controller = Robolectric.buildActivity(
                RepairResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairResultActivity.class).putExtra("data", service)).setup();
        RepairResultActivity result = controller.get();
        // "Repair finished" is the default: the cause box of the other two results stays hidden.
        assertEquals(View.GONE, result.findViewById(R.id.repair_end_edit).getVisibility());
        // Repair finished is chosen before its Repair items entry opens the parts screen.
        Tap.text(result, "Repair finished");
        Tap.text(result, "Repair items");
        RepairProjectActivity project = Robolectric.buildActivity(RepairProjectActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        Tap.text(project.findViewById(R.id.repair_project_add), "Add item");
        androidx.recyclerview.widget.RecyclerView rows = project.findViewById(R.id.repair_project_list);
        // Each Add item tap adds one row; the name and price are then typed into the first row.
        Idle.until(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.repair_project_name)).setText("Filter");
        ((EditText) rows.getChildAt(0).findViewById(R.id.repair_project_money)).setText("120");
        Tap.on(project.findViewById(R.id.repair_project_submit));
        // Submit closes the parts screen.
        assertEquals(true, project.isFinishing());

        // The result screen is paused and resumed, as when the parts screen closes, so it takes up
        // the parts entered there before submitting.
        controller.pause().resume();
        TestServer.ok(API + "OrderParts", "null");
        TestServer.ok(API + "finish", "null");
        Tap.on(result.findViewById(R.id.repair_submit));
        RestServer.Request parts = TestServer.await(API + "OrderParts");
        assertEquals("S100", parts.field("serial"));
        // Each part is sent as name:price, here Filter:120, ahead of the finish request of type 1.
        assertEquals("Filter:120", parts.field("parts"));
        assertEquals("1", TestServer.await(API + "finish").field("type"));
        controller.destroy();
    }

    @Test
    public void showsTheCustomersRatingOrThatNoneIsGiven() {
        // A rated service: 4 points, a text and a time.
        Service rated = JSON.parseObject("{\"sertial\":\"S100\",\"isschedule\":true,\"evalpoint\":4,"
                + "\"evaldes\":\"Quick work\",\"evaltime\":\"2030-04-02 10:00\"}", Service.class);
        StartWorkActivity work = Robolectric.buildActivity(StartWorkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartWorkActivity.class).putExtra("data", rated)).setup().get();
        // The Rating entry opens the rating screen with the service passed on.
        Tap.text(work, "Rating");
        RatedActivity shown = Robolectric.buildActivity(RatedActivity.class, shadowOf(work).getNextStartedActivity()).setup().get();
        assertEquals("Quick work", text(shown.getWindow().getDecorView(), R.id.customer_rated));
        assertEquals("2030-04-02 10:00", text(shown.getWindow().getDecorView(), R.id.customer_time));
        // With a rating, the top panel shows its text and time.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.customer_top_layout).getVisibility());

        Service unrated = JSON.parseObject("{\"sertial\":\"S100\",\"isschedule\":true}", Service.class);
        RatedActivity none = Robolectric.buildActivity(RatedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RatedActivity.class).putExtra("data", unrated)).setup().get();
        // Without a rating, the top panel is gone and the middle panel shows instead.
        assertEquals(View.GONE, none.findViewById(R.id.customer_top_layout).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.customer_midle_layout).getVisibility());
        // No rating, so no rating's text or time.
        assertEquals(false, none.findViewById(R.id.customer_rated).isShown());
        assertEquals(false, none.findViewById(R.id.customer_time).isShown());
    }

    @Test
    public void reportsProgressWithAPhoto() throws Exception {
        // External storage is reported as mounted so the image folder under Constants.IMAGE_TEMP
        // can be written and read.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.io.File dir = new java.io.File(com.syviren.android.utils.Constants.IMAGE_TEMP);
        dir.mkdirs();
        java.io.File photo = new java.io.File(dir, "p1.jpg");
        // An 8x8 bitmap saved as JPEG at quality 90 is enough for the picker to list it.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        Service service = JSON.parseObject("{\"sertial\":\"S100\",\"isschedule\":true}", Service.class);
        RepairActivity repair = Robolectric.buildActivity(RepairActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairActivity.class)
                .putExtra("repair", "150").putExtra("data", service)).setup().get();
        Tap.on(repair.findViewById(R.id.repair_chswith)); // with photos
        // The add-picture cell's screen: pick the photo from the folder.
        com.syviren.android.activity.PicUploadActivity picker = Robolectric.buildActivity(com.syviren.android.activity.PicUploadActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(R.id.picupload_recycle);
        // Two cells: one leading cell and the photo itself, which sits at position 1 and is tapped
        // to pick it.
        Idle.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        Tap.on(grid.getChildAt(1).findViewById(R.id.imageview_item));
        // Select confirms the picked photo for the note screen.
        Tap.text(picker.findViewById(R.id.pic_select), "Select");

        // The upload stub answers with the stored name, which the note then sends as img.
        TestServer.ok("media", "[{\"name\":\"m/p1.jpg\"}]");
        TestServer.ok(API + "Schedule", "null");
        ((EditText) repair.findViewById(R.id.repair_edit)).setText("Belt fitted");
        Tap.on(repair.findViewById(R.id.repair_submit));
        RestServer.Request media = TestServer.await("media");
        // Exactly one multipart part carries a file name: the single picked photo.
        assertEquals(1, media.parts.stream().filter(part -> part.fileName != null).count());
        RestServer.Request progress = TestServer.await(API + "Schedule");
        assertEquals("m/p1.jpg", progress.field("img"));
        assertEquals("150", progress.field("type"));
        assertEquals("true", progress.field("isallimg"));
    }

    @Test
    public void thePickerDropsAPhotoDeletedMeanwhile() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.io.File dir = new java.io.File(com.syviren.android.utils.Constants.IMAGE_TEMP);
        // The folder and the static selection map may still hold files and picks from earlier
        // tests, so both are emptied before cells are counted.
        java.io.File[] old = dir.listFiles();
        for (java.io.File f : old == null ? new java.io.File[0] : old) f.delete();
        com.syviren.android.activity.PicUploadActivity.mSelectImgs.clear();
        java.io.File a = photo(new java.io.File(dir, "a.jpg")), b = photo(new java.io.File(dir, "b.jpg"));
        com.syviren.android.activity.PicUploadActivity picker = Robolectric.buildActivity(com.syviren.android.activity.PicUploadActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(R.id.picupload_recycle);
        // Three cells: the leading cell plus a and b.
        Idle.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        Tap.on(grid.getChildAt(1).findViewById(R.id.imageview_item));
        // Another app deletes the other photo; then the user deletes the picked one here.
        (com.syviren.android.activity.PicUploadActivity.mSelectImgs.containsKey(a.getPath()) ? b : a).delete();
        Tap.text(picker.findViewById(R.id.pic_delete), picker.getString(R.string.delete));
        // The delete asks for confirmation, and its positive button carries it out.
        Tap.on(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Only the leading cell stays: the picked photo is deleted and the one already gone from
        // disk is dropped, which leaves the folder empty.
        Idle.until(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
        assertEquals(0, dir.listFiles().length);
    }

    /**
     * Writes an 8x8 JPEG at quality 90 to the given file, creating its folder first, and returns
     * the same file so declarations can chain it.
     */
    private static java.io.File photo(java.io.File file) throws java.io.IOException {
        file.getParentFile().mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Returns the text of the TextView with the given id inside row; it throws
     * NullPointerException if no such view exists and ClassCastException if that view is not a
     * TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A scheduled order's repair result, its repair-items screen opened, a "Filter" row at 1.10 and a second row added. */
    private static org.robolectric.android.controller.ActivityController<RepairResultActivity> withASecondRow(
            java.util.function.BiConsumer<RepairProjectActivity, View> second) {
        Service service = JSON.parseObject("{\"sertial\":\"S100\",\"isschedule\":true}", Service.class);
        org.robolectric.android.controller.ActivityController<RepairResultActivity> controller = Robolectric.buildActivity(
                RepairResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), RepairResultActivity.class).putExtra("data", service)).setup();
        RepairResultActivity result = controller.get();
        // Same start as finishesWithThePartsUsed: Repair finished is chosen before its items
        // screen is opened.
        Tap.text(result, "Repair finished");
        Tap.text(result, "Repair items");
        RepairProjectActivity project = Robolectric.buildActivity(RepairProjectActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = project.findViewById(R.id.repair_project_list);
        Tap.text(project.findViewById(R.id.repair_project_add), "Add item");
        // A row exists only after the adapter has laid it out, so the test waits before typing
        // into it.
        Idle.until(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.repair_project_name)).setText("Filter");
        ((EditText) rows.getChildAt(0).findViewById(R.id.repair_project_money)).setText("1.10");
        Tap.text(project.findViewById(R.id.repair_project_add), "Add item");
        Idle.until(() -> rows.getChildCount() == 2);
        // The caller fills the second row and leaves the parts screen by submit or by back; the
        // controller is returned still resumed, so the caller can pause and resume it.
        second.accept(project, rows.getChildAt(1));
        return controller;
    }

    @Test
    public void addsUpThePartPricesToTheCent() {
        // 1.10 + 2.20 has to show as ¥3.3; a plain double sum of 1.1 and 2.2 gives
        // 3.3000000000000003, so this checks that the total is exact to the cent.
        org.robolectric.android.controller.ActivityController<RepairResultActivity> controller = withASecondRow((project, row) -> {
            ((EditText) row.findViewById(R.id.repair_project_name)).setText("Belt");
            ((EditText) row.findViewById(R.id.repair_project_money)).setText("2.20");
            Tap.on(project.findViewById(R.id.repair_project_submit));
        });
        RepairResultActivity result = controller.get();

        controller.pause().resume();
        assertEquals("¥3.3", text(result.getWindow().getDecorView(), R.id.repair_count_text));
        controller.destroy();
    }

    @Test
    public void backLeavesARowWithoutANameOutOfTheTotal() {
        // The second row has a price but no name, so only the first row's 1.10 counts, shown as
        // ¥1.1.
        org.robolectric.android.controller.ActivityController<RepairResultActivity> controller = withASecondRow((project, row) -> {
            ((EditText) row.findViewById(R.id.repair_project_money)).setText("2.20");
            // The back arrow, not submit: the previous screen resumes before this one is destroyed.
            java.util.ArrayList<View> back = new java.util.ArrayList<>();
            // The toolbar's up button is found by its content description, Navigate up.
            project.findViewById(R.id.toolbar).findViewsWithText(back, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            Tap.on(back.get(0));
        });
        RepairResultActivity result = controller.get();

        controller.pause().resume();
        assertEquals("¥1.1", text(result.getWindow().getDecorView(), R.id.repair_count_text));
        controller.destroy();
    }

    @Test
    public void anOrderWithoutASerialShowsThatThereIsNoProgress() {
        // An order with no serial set replaces the one from setUp.
        StringResources.serviceOrders = new ServiceOrders();
        ServiceProgressActivity progress = Robolectric.buildActivity(ServiceProgressActivity.class).setup().get();
        android.view.ViewGroup tips = progress.findViewById(R.id.servicepro_tips);
        // A touch on the panel tries again, and it still tells that there is nothing to show.
        Tap.on(tips);
        // After the retry, the panel's first child stays hidden and its second still shows the
        // no-data text.
        assertEquals(View.GONE, tips.getChildAt(0).getVisibility());
        assertEquals(progress.getString(R.string.error_view_no_data), ((TextView) tips.getChildAt(1)).getText().toString());
    }
}
