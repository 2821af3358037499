/*
 * Exercises the app's DAOs on a fresh in-memory RoomService database per test, inserting entities
 * and reading them back through each DAO's find, count and delete methods. setUp builds the
 * database and tearDown closes it, so no rows carry over between tests. Paged queries are read
 * through page, which loads the first ten rows of the factory's LimitOffsetDataSource. ids reduces
 * rows to one key each, so a whole ordering compares in one assert. The Single-returning finders
 * fail with EmptyResultSetException when no row matches, while findReceiptDetails returns null.
 */
package com.welvilor.dataproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.Room;
import androidx.room.paging.LimitOffsetDataSource;

import com.welvilor.dataproviders.services.room.RoomService;
import com.welvilor.dataproviders.services.room.dao.BadgeDao;
import com.welvilor.dataproviders.services.room.dao.MemberDao;
import com.welvilor.dataproviders.services.room.dao.NotificationDao;
import com.welvilor.dataproviders.services.room.dao.QuestDao;
import com.welvilor.dataproviders.services.room.dao.ReceiptDao;
import com.welvilor.domain.entities.badge.BadgeDetails;
import com.welvilor.domain.entities.badge.Badges;
import com.welvilor.domain.entities.member.MgmInfo;
import com.welvilor.domain.entities.member.Tier;
import com.welvilor.domain.entities.notification.Notification;
import com.welvilor.domain.entities.quest.QuestDetails;
import com.welvilor.domain.entities.receipt.Receipt;
import com.welvilor.domain.entities.receipt.ReceiptDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The hand-written DAOs on Robolectric's SQLite, on the schema RoomService_Impl creates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomDaoTest {

  private RoomService db;

  @Before
  public void setUp() {
    // Room rejects queries on the main thread, which is the thread these tests run on.
    db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomService.class)
        .allowMainThreadQueries()
        .build();
  }

  @After
  public void tearDown() {
    db.close();
  }

  private static <T> List<T> page(DataSource.Factory<Integer, T> factory) {
    // The cast holds only while the factory builds a LimitOffsetDataSource; loadRange(0, 10) reads
    // at most ten rows from offset 0, synchronously.
    return ((LimitOffsetDataSource<T>) factory.create()).loadRange(0, 10);
  }

  private static List<Object> ids(List<?> rows, java.util.function.Function<Object, Object> id) {
    List<Object> out = new ArrayList<>();
    // Applies the key function to each row in order, keeping the row order.
    for (Object row : rows) out.add(id.apply(row));
    return out;
  }

  @Test
  public void badgesAndFeaturedBadgesAreSeparateTablesAndDetailsAreFoundById() {
    BadgeDao dao = db.badgeDao();
    dao.insertBadges(Arrays.asList(new Badges("b1", true, "First", null), new Badges("b2", false, "Second", "p.png")));
    dao.insertFeaturedBadges(Arrays.asList(new Badges("f1", null, "Featured", null)));
    dao.insertBadgeDetails(new BadgeDetails("b1", true, 10L, null, 7, "First", null, "tut"));

    // Badges come back as b1, then b2.
    assertEquals(Arrays.asList("b1", "b2"), ids(dao.findBadges().blockingGet(), b -> ((Badges) b).getId()));
    // A null active flag is stored and read back as null, not as false.
    assertNull(dao.findFeaturedBadges().blockingGet().get(0).getActive());
    assertEquals(Integer.valueOf(7), dao.findBadgeDetails("b1").blockingGet().getMemberQuestId());

    // Clearing the featured table leaves the two ordinary badges untouched.
    dao.deleteFeaturedBadgesTable();
    assertTrue(dao.findFeaturedBadges().blockingGet().isEmpty());
    assertEquals(2, dao.findBadges().blockingGet().size());
    dao.deleteBadgesTable();
    assertTrue(dao.findBadges().blockingGet().isEmpty());
    // A missing id fails the Single with EmptyResultSetException instead of emitting null.
    dao.findBadgeDetails("nope").test().assertError(EmptyResultSetException.class);
  }

  @Test
  public void memberInfoKeepsOneRowEach() {
    MemberDao dao = db.memberDao();
    dao.insertMgmInfo(new MgmInfo("l1", "a", "b", "OLD"));
    dao.insertMgmInfo(new MgmInfo("l2", "a", "b", "NEW"));
    dao.insertTierInfo(new Tier(3, "GOLD", "SILVER"));

    // Two inserts with different first fields, and the find returns the later one.
    assertEquals("NEW", dao.findMgmInfo().blockingGet().getUniqueCode());
    Tier tier = dao.findTierInfo().blockingGet();
    // Read back in constructor order: 3 as badgeToTier, GOLD as nextTier and SILVER as tier.
    assertEquals(Arrays.asList(3, "GOLD", "SILVER"), Arrays.asList(tier.getBadgeToTier(), tier.getNextTier(), tier.getTier()));
  }

  private static Notification notification(long id, int index) {
    // Only the id and the index in the response vary between the rows this builds.
    Notification n = new Notification(id, 5L, 1.5, null, null, null, "POINT", 100L, "R1", "t", "b", true, null, null, null, false);
    n.setIndexInResponse(index);
    return n;
  }

  @Test
  public void notificationsArePagedNewestFirstMarkedViewedAndRemoved() {
    NotificationDao dao = db.notificationDao();
    dao.insertNotifications(Arrays.asList(notification(1, 3), notification(2, 4), notification(3, 5)));

    // Paged newest first: ids 3, 2, 1, although they were inserted as 1, 2, 3.
    assertEquals(Arrays.asList(3L, 2L, 1L), ids(page(dao.findNotifications()), n -> ((Notification) n).getId()));
    assertEquals(3L, dao.getNotificationCount());
    // The expected 2 equals the lowest stored index, 3, minus one.
    assertEquals(2, dao.getNextIndexInNotification());

    // Both calls take a notification id.
    dao.viewedNotification(2);
    dao.removeNotification(3);
    List<Notification> rows = page(dao.findNotifications());
    assertEquals(Arrays.asList(2L, 1L), ids(rows, n -> ((Notification) n).getId()));
    assertTrue(rows.get(0).getViewed());
    assertFalse(rows.get(1).getViewed());
    // Marking a row viewed keeps its index, 4.
    assertEquals(4, rows.get(0).getIndexInResponse());

    dao.deleteNotificationTable();
    // Deleting the table leaves the count at zero.
    assertEquals(0L, dao.getNotificationCount());
  }

  @Test
  public void questDetailsAreFoundByMemberQuestId() {
    QuestDao dao = db.questDao();
    // The second constructor argument, 42, is the member quest id that the find uses.
    dao.insertQuestDetails(new QuestDetails("b", 42, "Q", null, null, "FULFILLED", true, null, 3, 5,
        null, null, 1L, 2L, null, null, "MLU", "123"));

    QuestDetails found = dao.findQuestDetails(42).blockingGet();
    assertEquals(Arrays.asList(true, 3, "123"), Arrays.asList(found.getRewardClaimed(), found.getCounter(), found.getMemberIdentifier()));
    dao.deleteQuestDetailsTable();
    // After the table is cleared the same lookup errors instead of emitting.
    dao.findQuestDetails(42).test().assertError(EmptyResultSetException.class);
  }

  @Test
  public void receiptsArePagedAndDetailsComeBackWithTheirItems() {
    ReceiptDao dao = db.receiptDao();
    // first keeps its default index, while second is given index 1.
    Receipt first = new Receipt("R1", 100L, 1250L, 12.0, "B1", "Branch", true, 4.0);
    Receipt second = new Receipt("R2", 200L, 900L, null, "B1", "Branch", false, 0.0);
    second.setIndexInResponse(1);
    dao.insertReceipts(Arrays.asList(first, second));
    ReceiptDetails details = new ReceiptDetails("R1", "B1", "Branch", null, null, null, 100L, 70L,
        Arrays.asList("CASH", "VOUCHER"), 12.0, 0L, "DONE", 1180L, 1250L, true, 4.0);
    dao.insertReceiptDetails(details);
    dao.insertPurchaseItems(Arrays.asList(
        new ReceiptDetails.PurchaseItem("R1", "Tea", 2, "T1", 500L, 250L),
        new ReceiptDetails.PurchaseItem("R1", "Cake", 1, "C1", 750L, 750L)));

    List<Receipt> receipts = page(dao.findReceipts());
    // R2 comes back ahead of R1.
    assertEquals(Arrays.asList("R2", "R1"), ids(receipts, r -> ((Receipt) r).getReceiptNo()));
    // R1 sits at position 1; its date of 100 and feedback flag true come from the second and
    // seventh constructor arguments.
    assertEquals(Long.valueOf(100L), receipts.get(1).getDate());
    assertTrue(receipts.get(1).getFeedbackGiven());
    assertEquals(2L, dao.getReceiptCount());
    // -1 here, with R2 at index 1 and R1 left at its default index.
    assertEquals(-1, dao.getNextIndexInReceipt());

    // Equal, by equals, to the object that was inserted.
    assertEquals(details, dao.findReceiptDetails("R1"));
    // R1's purchase items come back as Tea, then Cake.
    assertEquals(Arrays.asList("Tea", "Cake"), ids(dao.findPurchaseItems("R1"), i -> ((ReceiptDetails.PurchaseItem) i).getName()));
    // An unknown receipt number gives null, unlike the Single finders above.
    assertNull(dao.findReceiptDetails("R9"));

    dao.deleteReceiptTable();
    // Deleting the table leaves the receipt count at zero.
    assertEquals(0L, dao.getReceiptCount());
  }
}
