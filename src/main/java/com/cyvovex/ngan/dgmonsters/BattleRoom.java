package com.cyvovex.ngan.dgmonsters;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The message channel of one online battle, on the server node that MatchMaker hands out
 * (gameNodePath, "/BR/<postId>"). Each side pushes its messages under that node as
 * {"from": the side's key, "objects": the list of strings}; the listener gets only the other
 * side's messages, each once, in the order they were pushed.
 */
public class BattleRoom {
    private DatabaseReference roomRef;
    private MessageListener listener;
    private final ChildEventListener childListener;
    // Tells this side's messages apart from the other side's.
    private final String playerKey;
    // Keys already delivered, so a resume does not deliver them again.
    private final Set<String> receivedKeys = new HashSet<>();
    private boolean listening, left;

    private BattleRoom(DatabaseReference roomRef, MessageListener listener) {
        this.roomRef = roomRef;
        this.listener = listener;
        this.playerKey = roomRef.push().getKey();
        this.childListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (left || !receivedKeys.add(snapshot.getKey())) {
                    return;
                }
                Map message = (Map) snapshot.getValue();
                if (message != null && !playerKey.equals(message.get("from")) && BattleRoom.this.listener != null) {
                    BattleRoom.this.listener.onMessage(false, (List) message.get("objects"));
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
    }

    public static BattleRoom create(String roomPath, MessageListener listener) {
        return new BattleRoom(FirebaseDatabase.getInstance().getReference(roomPath), listener);
    }

    // Starts delivering the other side's messages, those already in the room first.
    public void open() {
        if (roomRef != null && !listening) {
            roomRef.addChildEventListener(childListener);
            listening = true;
        }
    }

    public void send(List<String> objects) {
        if (roomRef == null || left) {
            return;
        }
        Map<String, Object> message = new HashMap<>();
        message.put("from", playerKey);
        // A copy, since the caller reuses its list for the next message.
        message.put("objects", new ArrayList<>(objects));
        roomRef.push().setValue(message);
    }

    // This side takes no further part: nothing more is sent or delivered.
    public void leave() {
        left = true;
    }

    public void removeListener() {
        if (roomRef != null && listening) {
            roomRef.removeEventListener(childListener);
            listening = false;
        }
    }

    public void close() {
        removeListener();
        roomRef = null;
        listener = null;
    }

    // Stops delivery while the activity is stopped; resume picks up what came meanwhile.
    public void pause() {
        removeListener();
    }

    public void resume(MessageListener listener) {
        this.listener = listener;
        open();
    }

    public interface MessageListener {
        // fromSelf is true for a message this side sent; only the other side's reach the listener.
        void onMessage(boolean fromSelf, List objects);
    }
}
