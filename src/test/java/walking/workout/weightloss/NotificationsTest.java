/*
 * Checks the app's four notification paths: the hourly walking job, the reminder broadcast
 * receiver, the premium WorkManager worker and the Firebase messaging service. Each path is
 * triggered directly, and the notification with id 1 is taken from the NotificationManager. The
 * test then inspects its channel and the intent its tap would start. takePosted cancels everything
 * after reading, so each read sees only what was posted since the last one.
 */
package walking.workout.weightloss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * These fields are refreshed by setUp before every test.
     */
    private Application app;
    private NotificationManager notifications;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // POST_NOTIFICATIONS is granted to the application before every test, so no test runs
        // without it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        prefs = app.getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
    }

    private Notification takePosted() {
        // Every path under test is read under id 1, and null means nothing was posted since the
        // last take.
        Notification posted = shadowOf(notifications).getNotification(1);
        notifications.cancelAll();
        return posted;
    }

    private Intent opened(Notification notification) {
        // The PendingIntent's saved intent is what a tap on the notification would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void hourlyJobRemindsOnTheFirstThreeRunsWhileNotWalked() {
        JobSchedulerService job = Robolectric.setupService(JobSchedulerService.class);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (int run = 1; run <= 3; run++) {
            // onStartJob is called directly with null parameters instead of going through the
            // scheduler.
            job.onStartJob(null);
            assertEquals(run, prefs.getInt("walkedCount", -1));
            Notification reminder = takePosted();
            assertNotNull(reminder);
            assertEquals("101", reminder.getChannelId());
            assertEquals(SecondActivity.class.getName(), opened(reminder).getComponent().getClassName());
            // Each run reschedules job 107 one hour ahead: 3600 × 1000 = 3,600,000 ms.
            JobInfo next = scheduler.getPendingJob(107);
            assertEquals(3600 * 1000, next.getMinLatencyMillis());
            // Clearing the schedule makes the next getPendingJob show only what that run
            // scheduled.
            scheduler.cancelAll();
        }
        prefs.edit().putBoolean("walked", true).commit();
        // A walked run resets the count to 0, posts nothing, clears walked and still reschedules
        // the job.
        job.onStartJob(null);
        assertEquals(0, prefs.getInt("walkedCount", -1));
        assertNull(takePosted());
        assertFalse(prefs.getBoolean("walked", true));
        assertNotNull(scheduler.getPendingJob(107));

        prefs.edit().putBoolean("walked", true).commit();
        // A second walked run counts 1 and again posts nothing.
        job.onStartJob(null);
        assertEquals(1, prefs.getInt("walkedCount", -1));
        assertNull(takePosted());
    }

    @Test
    public void reminderBroadcastFirstArmsThenPosts() {
        app.sendBroadcast(new Intent(app, showNotification.class));
        // The broadcast reaches its receiver only when the main looper runs.
        ShadowLooper.idleMainLooper();
        // The first broadcast only sets sendNotification; the second finds it set and posts.
        assertNull(takePosted());
        assertTrue(prefs.getBoolean("sendNotification", false));

        app.sendBroadcast(new Intent(app, showNotification.class));
        ShadowLooper.idleMainLooper();
        Notification reminder = takePosted();
        assertNotNull(reminder);
        assertEquals("101", reminder.getChannelId());
    }

    private void runPremiumWorker() {
        WorkManager work = WorkManager.getInstance(app);
        work.enqueue(Collections.singletonList(new OneTimeWorkRequest.Builder(WmPremiumNewNotify.class).build()));
        // After the run, pending must hold a single request for the next day: tagged
        // newPremiumNotify and delayed 24 × 3600 × 1000 = 86,400,000 ms.
        ShadowLooper.idleMainLooper();
        assertEquals(1, work.pending.size());
        assertTrue(work.pending.get(0).tags.contains("newPremiumNotify"));
        assertEquals(24 * 3600 * 1000L, work.pending.get(0).delayMillis);
    }

    @Test
    public void premiumWorkerOffersPremiumWhenUnpaidAndComesBackNextDay() {
        runPremiumWorker();
        Notification offer = takePosted();
        assertNotNull(offer);
        assertEquals("16465", offer.getChannelId());
        Intent intent = opened(offer);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("fromCardNotifyPremium", intent.getStringExtra("fromCardView"));
    }

    @Test
    public void premiumWorkerStaysQuietWhenPaid() {
        // Even with sixMonthSubscribed set, runPremiumWorker still asserts that the next-day
        // request is queued; only the post is skipped.
        prefs.edit().putBoolean("sixMonthSubscribed", true).commit();
        runPremiumWorker();
        assertNull(takePosted());
    }

    private Notification deliverPush(String image) throws Exception {
        // The message uses the messaging intent action and carries its data as plain string
        // extras.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("link", "http://deeplink.example/premium")
                .putExtra("title", "Walk today")
                .putExtra("body", "Ten minutes is enough");
        if (image != null) {
            message.putExtra("image", image);
        }
        // startCommand hands the intent to the service as the platform would on delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Polls up to 200 × 50 ms, about 10 s, because the post may come after startCommand
        // returns, once any image fetch ends.
        for (int i = 0; i < 200 && shadowOf(notifications).getNotification(1) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Notification posted = takePosted();
        assertNotNull(posted);
        assertEquals("1074", posted.getChannelId());
        assertEquals("Walk today", shadowOf(posted).getContentTitle().toString());
        Intent intent = opened(posted);
        assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://deeplink.example/premium", intent.getStringExtra("firebaseLink"));
        return posted;
    }

    @Test
    public void pushWithImageGetsTheBigPicture() throws Exception {
        // StubServer must be running for the image URL to be answered; the expected 64 px width
        // comes from what it serves.
        StubServer.start();
        Notification posted = deliverPush("https://cdn.example/img/push.png");
        assertNotNull(shadowOf(posted).getBigPicture());
        assertEquals(64, shadowOf(posted).getBigPicture().getWidth());
    }

    @Test
    public void pushWhoseImageFailsToLoadIsText() throws Exception {
        StubServer.start();
        // A failing image load still posts, with the body as text.
        Notification posted = deliverPush("https://cdn.example/img/missing.png");
        assertNull(shadowOf(posted).getBigPicture());
        assertEquals("Ten minutes is enough", shadowOf(posted).getContentText().toString());
    }

    @Test
    public void pushWithoutImageIsText() throws Exception {
        // Without an image no server is needed, and the body shows as text.
        Notification posted = deliverPush(null);
        assertNull(shadowOf(posted).getBigPicture());
        assertEquals("Ten minutes is enough", shadowOf(posted).getContentText().toString());
    }

    @Test
    public void aSecondPushOpensItsOwnLink() throws Exception {
        // deliverPush has already taken the first notification, so takePosted below sees only the
        // second. Its link must be the new one, not the first push's.
        deliverPush(null);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("link", "http://deeplink.example/buypremium")
                .putExtra("title", "Walk again");
        // This message has no image, and its notification is read right after startCommand without
        // polling.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        assertEquals("http://deeplink.example/buypremium", opened(takePosted()).getStringExtra("firebaseLink"));
    }
}
