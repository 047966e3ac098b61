/*
 * Declares every call the shared game code makes into its host. These include state read and set
 * through an int lvl argument (hunger, weight, stage and the like), device settings and cover
 * colours, Bluetooth and online battles, chat, accounts, purchases and ads. GameScreen keeps the
 * one implementation in a static field, and Assets reaches it there to turn each asset path
 * through decode. No method has a default body, so an implementation must supply every one of
 * them.
 */
package com.cyvovex.ngan.dgmonsters;

public interface GameData {
    /**
     * Wherever a method takes lvl, lvl is its last parameter. Most per-lvl getters here have a
     * setter further down that takes the value first, for example setEffort(value, lvl).
     */
    int getEffort(int lvl);

    /**
     * Paired with setPurchasedFlags. The interface fixes no length for the array, so callers and
     * implementation must agree on it.
     */
    boolean[] getPurchasedFlags();

    /**
     * Paired with getTabQuantity.
     */
    void setTabQuantity(int i);

    boolean hasBluetoothPermissions();

    void leaveChat();

    boolean isEvolved(int lvl);

    boolean isCalling(int lvl);

    /**
     * Colours are passed as float arrays, each with a setter of the matching name: frame, front
     * cover, back cover, prong cover, battery cover and buttons. Their length is left to the
     * implementation.
     */
    float[] getFrameColour();

    void loadRanking();

    boolean isHungry(int lvl);

    /**
     * Read once by GameScreen.create into the static screenIndex, before any asset is loaded.
     */
    int getScreenSelection();

    int getStage(int lvl);

    int getTabQuantity();

    int getBattles(int lvl);

    String getAccountId();

    boolean isLightsOff(int lvl);

    int getStrength(int lvl);

    boolean isPremium();

    int getOverfeeds(int lvl);

    int getPoopCount(int lvl);

    void showInterstitial();

    String getBluetoothName();

    String getBackgroundOne();

    /**
     * The background colour is written in one call, setBackgroundColour(r, g, b), but read back
     * one channel at a time through the red, green and blue getters.
     */
    float getRedBackground();

    float getGreenBackground();

    float[] getFrontCoverColour();

    boolean isSignedIn();

    void disableColours();

    float[] getBackCoverColour();

    String getBackgroundTwo();

    String getSelectedBackground();

    boolean isBluetoothEnabled();

    String getOpponentName();

    boolean isOnline();

    /**
     * Assets calls this for every asset path while its fields are initialised inside
     * GameScreen.create, so it must already work by then.
     */
    String decode(String encoded);

    void setShakerSensitivity(float sensitivity);

    void setBackgroundColour(float r, float g, float b);

    void setProgress(float value, int lvl);

    void setEffort(int value, int lvl);

    void setDisturbTimeout(long time, int lvl);

    void setInjured(boolean value, int lvl);

    void setFrameColour(float[] colour);

    void setPurchasedFlags(boolean[] purchasedFlags);

    /**
     * Paired with setChallengeReceived.
     */
    boolean isChallengeReceived();

    void sendHandlerMessage(int i);

    /**
     * Unlike the per-lvl setters, the first argument here is an event code, not a stored value.
     */
    void notifyService(int event, int lvl);

    void showToast(String text);

    void setColourSpriteChosen(boolean availability);

    void setLightsOff(boolean value, int lvl);

    void setFrontCoverColour(float[] colour);

    int getHunger(int lvl);

    String getPrice(String sku);

    void setStage(int value, int lvl);

    void setHapticEnabled(boolean hapticState);

    void setTraining(boolean value, int lvl);

    void setBackCoverColour(float[] colour);

    void setStrength(int value, int lvl);

    void setBackgroundFour(String image);

    void sendChatMessage(String sender, String message);

    void showBanner(boolean show);

    void setSick(boolean value, int lvl);

    void setButtonsColour(float[] colour);

    boolean isTraining(int lvl);

    float getBlueBackground();

    void setScreenSelection(int selection);

    void setHunger(int value, int lvl);

    void setBluetoothName(String name);

    void showRewardedAd(boolean show);

    void setDirty(boolean value, int lvl);

    void setProngCoverColour(float[] colour);

    String getConnectionStatus();

    void declineChallenge();

    void sendBattleMessage(int i);

    void setOverfeeds(int value, int lvl);

    void setBackgroundOne(String image);

    void setSoundEnabled(boolean soundState);

    void setAlive(boolean value, int lvl);

    void setBatteryCoverColour(float[] colour);

    void leaveBattle();

    void setWins(int value, int lvl);

    void setBackgroundTwo(String image);

    void setShowButtonName(boolean show);

    void setPaused(boolean value, int lvl);

    boolean isColourSubscribed();

    boolean isSick(int lvl);

    int getWins(int lvl);

    void closeBattleRoom();

    void setSpecies(int value, int lvl);

    void joinBattle(String s);

    void setAlternateLayout(boolean selection);

    void startOnlineBattle();

    void triggerService(int lvl);

    void setBattles(int value, int lvl);

    void setScreenQuad(boolean status);

    boolean isNameUnused(String username);

    void pairBluetooth();

    void setSleepDisturbances(int value, int lvl);

    void acceptChallenge(String s);

    void setScreenRotated(boolean screenRotateStatus);

    boolean isDirty(int lvl);

    float getProgress(int lvl);

    void disableBluetooth();

    void setWeight(int value, int lvl);

    void registerUsername(String name);

    void setChallengeReceived(boolean challengeReceived);

    int getOpponentEffort();

    void setColour(int index);

    void setAge(int value, int lvl);

    void setBackgroundThree(String image);

    boolean isSoundEnabled();

    int getWeight(int lvl);

    String getBackgroundFour();

    void setTrainingCount(int value, int lvl);

    boolean isColourSpriteChosen();

    void showObtained(int species, int stage);

    boolean isHapticEnabled();

    boolean isSleeping(int lvl);

    float[] getButtonsColour();

    int getTrainingCount(int lvl);

    void setCareMistakes(int value, int lvl);

    boolean isShowButtonName();

    void requestBluetoothPermissions();

    boolean isAlternateLayout();

    boolean isAlive(int lvl);

    int getScore();

    float getShakerSensitivity();

    boolean isPaused(int lvl);

    float[] getBatteryCoverColour();

    int getAge(int lvl);

    float[] getProngCoverColour();

    int getOpponentForm();

    int getEnergy(int lvl);

    String getUsername();

    void signIn();

    void signOut();

    boolean isDead(int lvl);

    int[] getShuffledColours();

    boolean isScreenRotated();

    void enableBluetooth();

    void makeDeviceVisible();

    void resetPet(int lvl);

    int getOpponentDevice();

    void selectSlot(int i);

    boolean isScreenQuad();

    int getSpecies(int lvl);

    void scanQrCode();

    int getInjuryCount(int lvl);

    int getSickness(int lvl);

    int getPreviousStage(int lvl);

    String getBackgroundThree();

    int getSleepDisturbances(int lvl);

    String getColourExpiry();

    int getCareMistakes(int lvl);

    void openChat();
}
