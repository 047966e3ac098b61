package com.cyvovex.ngan.dgmonsters;

import android.util.Log;

import com.google.firebase.database.b_2;
import com.google.firebase.database.c_2;
import com.google.firebase.database.e_2;
import com.google.firebase.database.h;
import com.google.firebase.database.l;
import com.google.firebase.database.p;
import com.google.firebase.database.q;

import java.util.HashMap;
import java.util.Map;

public class MatchMaker {
    public String gameNodeRef, opponentUserId;
    private String userId, username, version, form;
    private e_2 ref;
    private MatchFoundHandler foundHandler;
    private MatchEndHandler endHandler;

    private MatchMaker(e_2 gameRef, String userId, String username, String gameVersion, String gameForm, MatchEndHandler endHandler, MatchFoundHandler foundHandler) {
        this.ref = gameRef;
        this.userId = userId;
        this.username = username;
        this.version = gameVersion;
        this.form = gameForm;
        this.endHandler = endHandler;
        this.foundHandler = foundHandler;
    }

    public static MatchMaker create(String userId, String username, String gameVersion, String gameForm, MatchEndHandler endHandler, MatchFoundHandler foundHandler) {
        e_2 rootRef = h.c().a("/WL");
        return new MatchMaker(rootRef, userId, username, gameVersion, gameForm, endHandler, foundHandler);
    }

    private boolean matchesOpener(Map<String, String> challenge, String openerId) {
        return challenge.get("openerUserId").equals(openerId);
    }

    protected ChallengePublisher publisher;
    public void publishChallenge() {
        matcher = null;
        this.publisher = new ChallengePublisher();

        ref.a((p.b_2) this.publisher);
    }

    protected ChallengeMatcher matcher;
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
                ref.a(matcher);
            }
        }).start();
    }

    protected void notifyFound(boolean isPublisherNotice) {
        foundHandler.handle(this);
    }

    protected void notifyEnd() {
        endHandler.handle(this);
    }

    protected class ChallengePublisher implements p.b_2, q {
        protected final Map<String, String> requestData;
        protected e_2 nodeRef, matchRef;

        protected ChallengePublisher() {
            requestData = new HashMap<>();
            requestData.put("openerUserId", userId);
            requestData.put("openerUsername", username);
            requestData.put("version", version);
            requestData.put("form", form);
        }

        @Override
        public p.c_2 doTransaction(l mutableData) {
            nodeRef = h.c().a().e("/BR").g();
            String region = "/BR";
            String postId = nodeRef.e();
            requestData.put("gameCommunicationNodeRef", region + "/" + postId);
            gameNodeRef = requestData.get("gameCommunicationNodeRef");

            matchRef = ref.g();
            matchRef.a(requestData);
            matchRef.b(this);
            return p.a(mutableData);
        }

        @Override
        public void onCancelled(c_2 databaseError) {
            Log.d("MatchMaker", "Cancelled: " + databaseError.b());
        }

        @Override
        public void onComplete(c_2 databaseError, boolean committed, b_2 currentData) {
            Log.d("MatchMaker", "Published player challenge");
            notifyEnd();
        }

        @Override
        public void onDataChange(b_2 snapshot) {
            if (snapshot.e() == null) {
                matchRef = null;
                nodeRef = null;
                publisher = null;
                notifyFound(true);
            }
        }
    }

    protected CancelRequest canceller;


    public void cancelChallenge() {
        if(this.publisher != null && canceller == null) {
            this.canceller = new CancelRequest(this.publisher);
            ref.a(canceller);
        }
    }

    protected class CancelRequest implements p.b_2 {
        private final ChallengePublisher publisher;

        private CancelRequest(ChallengePublisher challengePublisher) {
            Log.d("MatchMaker.Cancel", "Opened cancel request");
            this.publisher = challengePublisher;
        }

        @Override
        public p.c_2 doTransaction(l data) {
            publisher.matchRef.c(publisher);
            String keyId = publisher.matchRef.e();
            for (l post : data.a()) {
                if (post.c().contentEquals(keyId)) {
                    post.a((Object) null);
                }
            }
            return p.a(data);
        }

        @Override
        public void onComplete(c_2 databaseError, boolean committed, b_2 data) {
            publisher.matchRef = null;
            if(publisher.nodeRef != null) {
                publisher.nodeRef.a((Object) null);
            }
        }
    }

    protected class ChallengeMatcher implements p.b_2 {
        private final MatchListener callback;
        private Map<String, String> matchedChallenge;
        private String openerId;

        protected ChallengeMatcher(String openerId, MatchListener callback) {
            this.matchedChallenge = null;
            this.openerId = openerId;
            this.callback = callback;
        }

        @Override
        public p.c_2 doTransaction(l data) {
            for (l post : data.a()) {
                Map<String, String> challenge = (Map<String, String>) post.e();

                if (MatchMaker.this.matchesOpener(challenge, openerId)) {
                    matchedChallenge = challenge;
                    post.a((Object) null);
                    return p.a(data);
                }
            }
            Log.d("MatchMaker.Matcher", "Didn't find any matching challenge");
            return p.a(data);
        }

        @Override
        public void onComplete(c_2 databaseError, boolean committed, b_2 currentData) {
            if (matchedChallenge != null) {
                MatchMaker.this.opponentUserId = matchedChallenge.get("openerUserId");
                MatchMaker.this.gameNodeRef = matchedChallenge.get("gameCommunicationNodeRef");
                Log.d("MatchMaker.Matcher", "Found match, onComplete");

                MatchMaker.this.notifyFound(false);
                MatchMaker.this.cancelChallenge();
            } else if (callback != null) {
                callback.onNoMatch();
            }
        }
    }

    public interface MatchEndHandler {
        void handle(MatchMaker matchMaker);
    }

    public interface MatchFoundHandler {
        void handle(MatchMaker matchMaker);
    }

    public interface MatchListener {
        void onNoMatch();
    }
}
