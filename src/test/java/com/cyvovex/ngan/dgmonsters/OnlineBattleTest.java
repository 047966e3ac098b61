package com.cyvovex.ngan.dgmonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.cyvovex.ngan.dgmonsters.battle.BattleScreen2;
import com.cyvovex.ngan.dgmonsters.battle.BattleTables;
import com.cyvovex.ngan.dgmonsters.battle.DataChunkDelta;
import com.cyvovex.ngan.dgmonsters.battle.UpdatingLabel;
import com.cyvovex.ngan.dgmonsters.phone.Phone;
import com.cyvovex.ngan.dgmonsters.phone.ShadowAndroidGraphics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.InMemoryServer;
import com.google.firebase.database.ValueEventListener;

/**
 * Two launchers in one process battle through the in-memory server. One process holds one set of
 * pets and one preferences file, so both players' pets are slot 0 and both go by one username.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class OnlineBattleTest {

    @Test
    public void aChallengeIsMatchedAndBothSidesGetTheResult() throws Exception {
        InMemoryServer.reset();
        Phone opener = Phone.start();
        Phone challenger = Phone.start();
        await("the pets are loaded", () -> vpetservice.savePrefs.getInt("savever", 0) != 0);
        lobbyWidgets();
        PetSimulator.deviceVersions[0] = 1;
        PetSimulator.form[0] = 5;
        opener.launcher.selectSlot(0);
        challenger.launcher.selectSlot(0);
        // A registered name, with the score of 0 that registration (UsernameCheckListener) gives it.
        opener.launcher.saveUsername("player");
        FirebaseDatabase.getInstance().getReference("U/player").setValue(0L);
        BattleScreen2.lobbyEntered = false;

        // Signed out there is no id to show; each player signs in and enters the lobby, which
        // publishes a challenge under their id.
        FirebaseAuth.getInstance().signOut();
        assertEquals("", opener.launcher.getAccountId());
        signIn("opener@example.com");
        String openerId = opener.launcher.getAccountId();
        opener.launcher.startOnlineBattle();
        Phone.idle();
        assertTrue(BattleScreen2.lobbyEntered);
        signIn("challenger@example.com");
        challenger.launcher.startOnlineBattle();
        Phone.idle();

        // The challenger joins the opener's id; the opener is asked.
        challenger.launcher.joinBattle(openerId);
        await("the opener is challenged", () -> DataChunkDelta.challengeWindow.isVisible());
        DataChunkDelta.challengeLabel.act(0);
        assertEquals("player wants to battle using " + BattleTables.names[1][5] + " !",
                DataChunkDelta.challengeLabel.getText().toString());

        // The opener accepts: the side with the higher number decides and sends the outcome.
        int battles = PetSimulator.totalBattles[0];
        int wins = PetSimulator.battlesWon[0];
        opener.launcher.acceptChallenge("");

        assertEquals("both sides recorded the battle", battles + 2, PetSimulator.totalBattles[0]);
        assertEquals("one side won", wins + 1, PetSimulator.battlesWon[0]);
        assertNotEquals(opener.launcher.battleWon, challenger.launcher.battleWon);
        assertEquals(Long.valueOf(1), serverValue("U/player"));
        assertEquals(1, opener.launcher.getScore());
        assertTrue(DataChunkDelta.battleFinished);
    }

    @Test
    public void theRankingShowsEachPlayerAtTheirPlace() throws Exception {
        InMemoryServer.reset();
        Phone phone = Phone.start();
        lobbyWidgets();
        FirebaseDatabase.getInstance().getReference("U/second").setValue(1L);
        FirebaseDatabase.getInstance().getReference("U/leader").setValue(5L);
        DataChunkDelta.rankNameLabels[10].setStoredText("from an earlier load");

        phone.launcher.loadRanking();

        assertEquals("leader", rankName(1));
        assertEquals("second", rankName(2));
        assertEquals("", rankName(10));
    }

    private static String rankName(int place) {
        DataChunkDelta.rankNameLabels[place].act(0);
        return DataChunkDelta.rankNameLabels[place].getText().toString();
    }

    /**
     * The launcher's own sign-in result (onActivityResult, firebaseAuthWithGoogle) first shows
     * ProfileScreen's overlay, an animation whose asset names are hidden, so the player signs in at
     * the Auth stand-in with the credential that path would build.
     */
    private static void signIn(String email) {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(email, null));
    }

    /** The widgets of the main screen and the lobby that the launcher shows; their skin is hidden. */
    private static void lobbyWidgets() {
        Skin skin = new Skin();
        BitmapFont font = new BitmapFont();
        skin.add("default", new Label.LabelStyle(font, Color.WHITE));
        skin.add("default", new Window.WindowStyle(font, Color.WHITE, null));
        BattleScreen2.connectingDialog = hidden(new Window("", skin));
        DataChunkDelta.loadingWindow = hidden(new Window("", skin));
        DataChunkDelta.challengeWindow = hidden(new Window("", skin));
        DataChunkDelta.declinedWindow = hidden(new Window("", skin));
        DataChunkDelta.challengeLabel = new UpdatingLabel("", skin);
        DataChunkDelta.rankingWindow = hidden(new Window("", skin));
        for (int i = 0; i < DataChunkDelta.rankNameLabels.length; i++) {
            DataChunkDelta.rankNameLabels[i] = new UpdatingLabel("", skin);
            DataChunkDelta.rankScoreLabels[i] = new UpdatingLabel("", skin);
        }
    }

    private static Window hidden(Window window) {
        window.setVisible(false);
        return window;
    }

    private static Object serverValue(String path) {
        final AtomicReference<Object> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return value.get();
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }
}
