/*
 * Matches two players for an online battle through the Firebase Realtime Database list at /WL. One
 * side calls publishChallenge, which writes its request to that list together with the path of a
 * freshly keyed node under /BR, and then watches its own entry. The other side calls findMatch
 * with the publisher's user id, which removes that entry in a transaction and copies the /BR path
 * and the opponent's id into the public fields. The removal fires the publisher's listener, so
 * both sides reach the MatchFoundHandler with the same gameNodePath. cancelChallenge withdraws a
 * published request and deletes its /BR node.
 */
package com.cyvovex.ngan.dgmonsters;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

public class MatchMaker {
    /**
     * The publisher sets gameNodePath; a successful match sets both fields. Handlers read them
     * from the MatchMaker they are given.
     */
    public String gameNodePath, opponentUserId;
    private String userId, username, version, form;
    private DatabaseReference ref;
    private MatchFoundHandler foundHandler;
    private MatchEndHandler endHandler;

    private MatchMaker(DatabaseReference gameRef, String userId, String username, String gameVersion, String gameForm, MatchEndHandler endHandler, MatchFoundHandler foundHandler) {
        this.ref = gameRef;
        this.userId = userId;
        this.username = username;
        this.version = gameVersion;
        this.form = gameForm;
        this.endHandler = endHandler;
        this.foundHandler = foundHandler;
    }

    /**
     * Every challenge lives under this /WL reference; the /BR nodes are created later, in
     * ChallengePublisher.
     */
    public static MatchMaker create(String userId, String username, String gameVersion, String gameForm, MatchEndHandler endHandler, MatchFoundHandler foundHandler) {
        DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference("/WL");
        return new MatchMaker(rootRef, userId, username, gameVersion, gameForm, endHandler, foundHandler);
    }

    /**
     * Looks up the same openerUserId key that ChallengePublisher writes into each request.
     */
    private boolean matchesOpener(Map<String, String> challenge, String openerId) {
        return challenge.get("openerUserId").equals(openerId);
    }

    protected ChallengePublisher publisher;
    /**
     * Replacing the publisher means a later cancelChallenge withdraws only this newest request.
     */
    public void publishChallenge() {
        matcher = null;
        this.publisher = new ChallengePublisher();

        ref.runTransaction((Transaction.Handler) this.publisher);
    }

    protected ChallengeMatcher matcher;
    /**
     * Returns at once; the outcome arrives later through ChallengeMatcher.onComplete.
     */
    public void findMatch(final String openerId) {
        new Thread(new Runnable() {
            public void run() {
                MatchListener matchListener = new MatchListener() {
                    @Override
                    public void onNoMatch() {
                        // nothing to do when no challenge matches
                    }
                };
                matcher = new ChallengeMatcher(openerId, matchListener);
                ref.runTransaction(matcher);
            }
        }).start();
    }

    /**
     * true comes from the publisher's listener and false from the matcher.
     */
    protected void notifyFound(boolean isPublisherNotice) {
        foundHandler.handle(this);
    }

    /**
     * Reached from ChallengePublisher.onComplete whether or not the transaction committed.
     */
    protected void notifyEnd() {
        endHandler.handle(this);
    }

    /**
     * Serves both as the transaction that posts the request and as the listener on the posted
     * entry, so one object holds nodeRef and matchRef from posting until removal.
     */
    protected class ChallengePublisher implements Transaction.Handler, ValueEventListener {
        protected final Map<String, String> requestData;
        protected DatabaseReference nodeRef, matchRef;

        protected ChallengePublisher() {
            // These four keys are what the matcher reads back. Every value is a String, which is
            // what lets ChallengeMatcher cast each entry to Map<String, String>.
            requestData = new HashMap<>();
            requestData.put("openerUserId", userId);
            requestData.put("openerUsername", username);
            requestData.put("version", version);
            requestData.put("form", form);
        }

        @Override
        public Transaction.Result doTransaction(MutableData mutableData) {
            // The database may run this again; the challenge is pushed and listened to only once.
            if (matchRef != null) return Transaction.success(mutableData);
            // push() only creates a new unique child key under /BR; the node itself is not written
            // here.
            nodeRef = FirebaseDatabase.getInstance().getReference().child("/BR").push();
            String region = "/BR";
            String postId = nodeRef.getKey();
            requestData.put("gameCommunicationNodeRef", region + "/" + postId);
            gameNodePath = requestData.get("gameCommunicationNodeRef");

            // The request is written by a separate setValue on a new /WL child, while the
            // transaction returns its data unchanged.
            matchRef = ref.push();
            matchRef.setValue(requestData);
            matchRef.addValueEventListener(this);
            return Transaction.success(mutableData);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.d("MatchMaker", "Cancelled: " + databaseError.getMessage());
        }

        @Override
        public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot currentData) {
            Log.d("MatchMaker", "Published player challenge");
            notifyEnd();
        }

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            // Only removal is acted on: a matcher has taken the entry, so the publisher's state is
            // cleared before the match is reported.
            if (snapshot.getValue() == null) {
                matchRef = null;
                nodeRef = null;
                publisher = null;
                notifyFound(true);
            }
        }
    }

    /**
     * Set by the first cancelChallenge that finds a publisher. Nothing in this class resets it, so
     * any later call does nothing.
     */
    protected CancelRequest canceller;


    public void cancelChallenge() {
        if(this.publisher != null && canceller == null) {
            this.canceller = new CancelRequest(this.publisher);
            ref.runTransaction(canceller);
        }
    }

    protected class CancelRequest implements Transaction.Handler {
        private final ChallengePublisher publisher;

        private CancelRequest(ChallengePublisher challengePublisher) {
            Log.d("MatchMaker.Cancel", "Opened cancel request");
            this.publisher = challengePublisher;
        }

        @Override
        public Transaction.Result doTransaction(MutableData data) {
            // Detaching first keeps the coming deletion from reaching onDataChange, where it would
            // be reported as a match.
            publisher.matchRef.removeEventListener(publisher);
            String keyId = publisher.matchRef.getKey();
            // Only the child whose key equals the posted entry's key is cleared. If a matcher
            // already removed it, nothing matches and the data is left as it was.
            for (MutableData post : data.getChildren()) {
                if (post.getKey().contentEquals(keyId)) {
                    post.setValue(null);
                }
            }
            return Transaction.success(data);
        }

        @Override
        public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot data) {
            // Runs whether or not the transaction committed, and then deletes the /BR node that
            // was keyed for this request.
            publisher.matchRef = null;
            if(publisher.nodeRef != null) {
                publisher.nodeRef.setValue(null);
            }
        }
    }

    /**
     * Claims one challenge atomically by deleting it inside the transaction, so of two finders
     * running at once only one can commit the removal of the same entry.
     */
    protected class ChallengeMatcher implements Transaction.Handler {
        private final MatchListener callback;
        private Map<String, String> matchedChallenge;
        private String openerId;

        protected ChallengeMatcher(String openerId, MatchListener callback) {
            this.matchedChallenge = null;
            this.openerId = openerId;
            this.callback = callback;
        }

        @Override
        public Transaction.Result doTransaction(MutableData data) {
            // The database may run this again; only the last run's find counts.
            matchedChallenge = null;
            for (MutableData post : data.getChildren()) {
                // The cast relies on each entry being the all-String map written by
                // ChallengePublisher.
                Map<String, String> challenge = (Map<String, String>) post.getValue();

                if (MatchMaker.this.matchesOpener(challenge, openerId)) {
                    matchedChallenge = challenge;
                    // Deleting here both claims the challenge and triggers the publisher's
                    // onDataChange. Only the first matching entry is taken.
                    post.setValue(null);
                    return Transaction.success(data);
                }
            }
            Log.d("MatchMaker.Matcher", "Didn't find any matching challenge");
            return Transaction.success(data);
        }

        @Override
        public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot currentData) {
            // Example: with entries from users a and b and openerId b, the entry from b was
            // removed, and its /BR path becomes gameNodePath here. The cancelChallenge call that
            // follows then withdraws this side's own published request, if there is one.
            if (matchedChallenge != null) {
                MatchMaker.this.opponentUserId = matchedChallenge.get("openerUserId");
                MatchMaker.this.gameNodePath = matchedChallenge.get("gameCommunicationNodeRef");
                Log.d("MatchMaker.Matcher", "Found match, onComplete");

                MatchMaker.this.notifyFound(false);
                MatchMaker.this.cancelChallenge();
            } else if (callback != null) {
                callback.onNoMatch();
            }
        }
    }

    /**
     * Called after a request has been posted.
     */
    public interface MatchEndHandler {
        void handle(MatchMaker matchMaker);
    }

    /**
     * Called on both the publishing and the matching side once a match is made.
     */
    public interface MatchFoundHandler {
        void handle(MatchMaker matchMaker);
    }

    /**
     * Called only by ChallengeMatcher, when no entry had the wanted opener id.
     */
    public interface MatchListener {
        void onNoMatch();
    }
}
