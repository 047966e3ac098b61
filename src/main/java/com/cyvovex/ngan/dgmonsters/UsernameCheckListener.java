package com.cyvovex.ngan.dgmonsters;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.cyvovex.ngan.dgmonsters.battle.ProfileScreen;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Reads the "U" node (username -> score) once and registers the chosen name if nobody holds it:
 * "RU/<userKey>" (the launcher's userRef) gets the name and "U/<name>" a score of 0, the same
 * nodes the launcher's sign-in reads back. A taken name is refused with a toast and the username
 * window opens again.
 */
public class UsernameCheckListener implements ValueEventListener {
    private final AndroidLauncher launcher;
    private final String name;

    public UsernameCheckListener(AndroidLauncher launcher, String name) {
        this.launcher = launcher;
        this.name = name;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        ProfileScreen.confirmWindow.setModal(false);
        ProfileScreen.confirmWindow.setVisible(false);
        boolean taken = false;
        for (DataSnapshot user : dataSnapshot.getChildren()) {
            if (name.equals(user.getKey())) {
                taken = true;
            }
        }
        if (taken) {
            launcher.showToast(name + " is not available");
            ProfileScreen.confirmButton.setDisabled(false);
            ProfileScreen.confirmButton.setTouchable(Touchable.enabled);
            ProfileScreen.usernameWindow.setModal(true);
            ProfileScreen.usernameWindow.setVisible(true);
            return;
        }
        launcher.userRef.setValue(name);
        FirebaseDatabase.getInstance().getReference("U").child(name).setValue(0L);
        launcher.saveUsername(name);
        launcher.saveScore(0);
        ProfileScreen.usernameValue.setStoredText(name);
        ProfileScreen.winValue.setStoredText(String.valueOf(launcher.getScore()));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        ProfileScreen.confirmWindow.setModal(false);
        ProfileScreen.confirmWindow.setVisible(false);
        launcher.showToast("Could not check " + name + ", please try again");
        ProfileScreen.confirmButton.setDisabled(false);
        ProfileScreen.confirmButton.setTouchable(Touchable.enabled);
        ProfileScreen.usernameWindow.setModal(true);
        ProfileScreen.usernameWindow.setVisible(true);
    }
}
