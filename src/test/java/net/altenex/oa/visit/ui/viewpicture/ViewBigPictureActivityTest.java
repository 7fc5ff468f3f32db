/*
 * Checks the picture viewer opened from a photo in a visit record. The test uploads two PNGs of
 * different shapes, saves a visit for R006 with both, opens R006's detail, and taps the second
 * photo of the first visit row. It checks the viewer's intent model, the index label and the pager
 * position, and waits for the desk photo to load. It then pages to the first photo and taps it to
 * close the viewer. shape and shown tell which page is in view and which way its picture is
 * oriented.
 */
package net.altenex.oa.visit.ui.viewpicture;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.DetailKit;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.oa.visit.ui.orderdetail.model.ViewPictureModel;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The picture viewer, opened from a photo of a visit record of 吴女士's lead (R006). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ViewBigPictureActivityTest {

    private VisitSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void opensAtTheTappedPhotoLoadedFromTheServerAndPagesThroughTheRecordsPhotos() throws Exception {
        session = VisitSession.signedIn();
        // A 40x30 picture, wider than tall; the returned path is what the visit stores.
        String shop = DetailKit.upload(session, "shop.png", DetailKit.png(40, 30, 0x3366CC));
        // A 30x40 picture, taller than wide, so the two photos can be told apart by their shape
        // alone.
        String desk = DetailKit.upload(session, "desk.png", DetailKit.png(30, 40, 0xCC6633));
        // Both paths are comma-joined in the order shop, desk, so the desk photo is the second
        // photo of the record.
        ask(session, "/resourceVisit/saveResourceVisitInfo", "{\"resourcesId\":\"R006\",\"visitTime\":\""
                + System.currentTimeMillis() + "\",\"visitType\":\"0\",\"visitAddress\":\"上海市黄浦区福州路318号\","
                + "\"visitSituation\":\"0\",\"visitImg\":\"" + shop + "," + desk + "\"}");
        OrderDetailActivity detail = DetailKit.open(session.openHome(), "吴女士");
        RecyclerView visits = DetailKit.tab(detail, DetailKit.VISITS).findViewById(R.id.recycle_door_to_door_infors);
        RecyclerView photos = DetailKit.rowAt(visits, 0).findViewById(R.id.recycle_door_photos);

        // Taps the second photo, at index 1.
        DetailKit.rowAt(photos, 1).performClick();
        ViewBigPictureActivity viewer = Screens.next(detail);

        ViewPictureModel model = viewer.getIntent().getParcelableExtra(ViewBigPictureActivity.INTENT_ARGS_VIEW_PICTURE);
        // The model's host plus its second path must equal the server URL joined to the uploaded
        // path with its leading slash dropped.
        assertEquals(session.server.url() + desk.substring(1), model.getHostUrl() + model.getViewPictures().get(1));
        // The label is 1-based: index 1 of two pictures reads "2/2".
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_picture_index)).getText().toString());
        ViewPager pager = viewer.findViewById(R.id.vp_big_picture);
        // The pager opens at the tapped photo's index.
        assertEquals(1, pager.getCurrentItem());
        // the desk photo (30x40, upright) from host + path, fitted to the screen's width
        Waits.until("the desk photo", () -> shape(pager) == UPRIGHT);

        // Switches without smooth scrolling, so scrollX moves at once and shown finds the new
        // page.
        pager.setCurrentItem(0, false);
        Waits.until("the shop photo (40x30, across)", () -> shape(pager) == ACROSS);
        assertEquals("1/2", ((TextView) viewer.findViewById(R.id.tv_picture_index)).getText().toString());

        // Tapping the shown picture closes the viewer.
        shown(pager).performClick();
        assertTrue(viewer.isFinishing());
    }

    /**
     * The possible results of shape.
     */
    private static final int NONE = 0, UPRIGHT = 1, ACROSS = 2;

    /** Whether the picture shown is upright or across, or none is loaded yet. */
    private static int shape(ViewPager pager) {
        // Assumes the shown page is itself an ImageView.
        Drawable picture = ((ImageView) shown(pager)).getDrawable();
        // No drawable, or one without an intrinsic width, counts as not yet loaded, so Waits keeps
        // polling.
        if (picture == null || picture.getIntrinsicWidth() <= 0) {
            return NONE;
        }
        // Strictly taller than wide is UPRIGHT; a square picture counts as ACROSS.
        return picture.getIntrinsicHeight() > picture.getIntrinsicWidth() ? UPRIGHT : ACROSS;
    }

    /** The page the pager shows. */
    private static View shown(ViewPager pager) {
        // The pager lays out neighbouring pages beside the current one; the page in view is the
        // child whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Reached when no child's left edge equals the scroll offset, e.g. while a scroll is part
        // way through.
        throw new AssertionError("no page shown");
    }
}
