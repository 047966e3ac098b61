/*
 * Tests MatchMaker against an in-memory Firebase database. An opener publishes a challenge, a
 * challenger looks it up by the opener's user id, and on a match both must point at the same game
 * node. The three cases cover a normal match, a challenge cancelled before the lookup, and a
 * publish transaction run a second time before the cancel. The tests wait with latches or bounded
 * polling, and one watches the log that Robolectric's ShadowLog records.
 */
package com.cyvovex.ngan.dgmonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.InMemoryServer;
import com.google.firebase.database.ValueEventListener;

@RunWith(RobolectricTestRunner.class)
public class MatchMakerTest {

    /**
     * Clears the database and the recorded log before each test, so a challenge or a log line left
     * by an earlier test cannot be matched or end the log poll early.
     */
    @Before
    public void emptyServer() {
        InMemoryServer.reset();
        ShadowLog.clear();
    }

    @Test
    public void openerAndChallengerMeetInTheSameRoom() throws Exception {
        final CountDownLatch published = new CountDownLatch(1);
        // The count is two, one for each player's match callback, so the await ends only when both
        // players have heard of the match.
        final CountDownLatch found = new CountDownLatch(2);
        MatchMaker opener = MatchMaker.create("uid-opener", "Opener", "1", "3",
                m -> published.countDown(), m -> found.countDown());
        MatchMaker challenger = MatchMaker.create("uid-challenger", "Challenger", "2", "5",
                m -> { }, m -> found.countDown());

        opener.publishChallenge();
        assertTrue("the challenge is published", published.await(5, TimeUnit.SECONDS));
        // The opener must already hold its game node path by the time its publish callback has
        // run.
        assertNotNull(opener.gameNodePath);

        challenger.findMatch("uid-opener");
        assertTrue("both players hear of the match", found.await(5, TimeUnit.SECONDS));
        assertTrue(opener.gameNodePath.startsWith("/BR/"));
        assertEquals(opener.gameNodePath, challenger.gameNodePath);
        assertEquals("uid-opener", challenger.opponentUserId);
    }

    @Test
    public void aCancelledChallengeCannotBeMatched() throws Exception {
        final CountDownLatch found = new CountDownLatch(1);
        MatchMaker opener = MatchMaker.create("uid-opener", "Opener", "1", "3",
                m -> { }, m -> found.countDown());
        MatchMaker challenger = MatchMaker.create("uid-challenger", "Challenger", "2", "5",
                m -> { }, m -> found.countDown());

        opener.publishChallenge();
        // The cancel follows the publish directly, before any lookup, so the challenger's search
        // can only meet a withdrawn challenge.
        opener.cancelChallenge();
        challenger.findMatch("uid-opener");

        // The matcher logs when its transaction found nothing to match.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds of real time, because nothing else signals that the lookup
        // has finished.
        while (!matcherFoundNothing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue("the matcher has looked", matcherFoundNothing());
        // After the matcher has looked, another 100 ms with no callback shows that neither player
        // was told of a match.
        assertFalse(found.await(100, TimeUnit.MILLISECONDS));
        assertNull(challenger.gameNodePath);
        assertNull(challenger.opponentUserId);
    }

    @Test
    public void aRetriedPublishLeavesNoChallengeAfterTheCancel() {
        MatchMaker opener = MatchMaker.create("uid-opener", "Opener", "1", "3", m -> { }, m -> { });
        opener.publishChallenge();
        // The database runs a transaction's handler again when another write came first.
        DatabaseReference waiting = FirebaseDatabase.getInstance().getReference("/WL");
        // Runs the opener's publish handler once more on /WL, as a retried transaction would, so
        // the cancel below must remove the challenge however many times it was written.
        waiting.runTransaction(opener.publisher);
        opener.cancelChallenge();

        // A one-element array lets the anonymous listener store the count. It starts at -1, so a
        // listener that never ran fails the assertion instead of passing as zero.
        final long[] left = {-1};
        waiting.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                left[0] = snapshot.getChildrenCount();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // This is asserted without waiting, so it holds only if the listener has already run by
        // this point.
        assertEquals("challenges left waiting", 0, left[0]);
    }

    private static boolean matcherFoundNothing() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MatchMaker.Matcher")) {
            if (item.msg.equals("Didn't find any matching challenge")) {
                return true;
            }
        }
        return false;
    }
}
