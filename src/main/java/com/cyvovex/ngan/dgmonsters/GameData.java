package com.cyvovex.ngan.dgmonsters;

public interface GameData {
    int getIntAt(int index);

    boolean[] getBoolArray();

    void setCount(int count);

    boolean isReady();

    void clearBuffer();

    boolean isUnlocked(int index);

    boolean hasFlag(int index);

    float[] getFloatArray();

    void reloadAll();

    boolean isSet(int index);

    int getSelectedIndex();

    int getLevelAt(int index);

    int getCount();

    int getCountAt(int index);

    String getAccountId();

    boolean isVisibleAt(int index);

    int getXAt(int index);

    boolean isPremium();

    int getYAt(int index);

    int getZAt(int index);

    void flush();

    String getDeviceId();

    String getTheme();

    float getProgress();

    float getSpeed();

    float[] getScales();

    boolean isLoggedIn();

    void recycle();

    float[] getRotations();

    String getRegion();

    String getPreviewText();

    boolean isEnabled();

    String getTag();

    boolean isOpen();

    String lookupString(String key);

    void setVolumeLevel(float level);

    void setVector3(float x, float y, float z);

    void setFloatAt(float value, int index);

    void setIntAt(int index, int value);

    void setLongAt(long value, int index);

    void setFlagAt(boolean flag, int index);

    void setFloats(float[] floats);

    void setFlags(boolean[] flags);

    boolean isFirstRun();

    void setTimer(int timer);

    void linkAt(int index, int value);

    void setLanguage(String language);

    void setPremium(boolean premium);

    void setVisibleAt(boolean visible, int index);

    void setScales(float[] scales);

    int getHealthAt(int index);

    String getOverride(String key);

    void moveAt(int index, int value);

    void setLoggedIn(boolean loggedIn);

    void setFavoriteAt(boolean favorite, int index);

    void setRotations(float[] rotations);

    void shiftAt(int index, int value);

    void setAccountId(String accountId);

    void setPair(String key, String value);

    void setHidden(boolean hidden);

    void setBossAt(boolean boss, int index);

    void setPositions(float[] positions);

    boolean isFavoriteAt(int index);

    float getRatio();

    void setIndex(int index);

    void subtractAt(int index, int value);

    void setDeviceId(String deviceId);

    void setActive(boolean active);

    void setTouchedAt(boolean touched, int index);

    void setSpeeds(float[] speeds);

    String getSummary();

    void undo();

    void removeAt(int index);

    void unlinkAt(int index, int value);

    void setTheme(String theme);

    void setMuted(boolean muted);

    void setEnabledAt(boolean enabled, int index);

    void setRanges(float[] ranges);

    void rewind();

    void mergeAt(int index, int value);

    void setRegion(String region);

    void setCompleted(boolean completed);

    void setAvailableAt(boolean available, int index);

    boolean isSynced();

    boolean isBossAt(int index);

    int getCoinsAt(int index);

    void clearAll();

    void swapAt(int index, int value);

    void putKey(String key);

    void setDebug(boolean debug);

    void saveAll();

    void incrementAt(int index);

    void splitAt(int index, int value);

    void setAutoSave(boolean autoSave);

    boolean containsKey(String key);

    void commit();

    void setCellAt(int index, int value);

    void removeKey(String key);

    void setPaused(boolean paused);

    boolean isTouchedAt(int index);

    float getFloatAt(int index);

    void clearCache();

    void padAt(int index, int value);

    void setPlayerName(String playerName);

    void setFirstRun(boolean firstRun);

    int getPendingCount();

    void dropAt(int index);

    void trimAt(int index, int value);

    void setCaption(String caption);

    boolean isMuted();

    int getWidthAt(int index);

    String getSubLabel();

    void addAt(int index, int value);

    boolean isVerified();

    void setMaxAt(int index, int value);

    boolean isBusy();

    boolean isSlotFull(int index);

    float[] getPositions();

    int getStepAt(int index);

    void setColorAt(int index, int value);

    boolean isCompleted();

    void release();

    boolean isDirty();

    boolean isEnabledAt(int index);

    int getScore();

    float getVolume();

    boolean isAvailableAt(int index);

    float[] getRanges();

    int getTimerAt(int index);

    float[] getWeights();

    int getSize();

    int getMaxAt(int index);

    String getPlayerName();

    void signIn();

    void signOut();

    boolean isBlockedAt(int index);

    int[] getIntArray();

    boolean isPaused();

    void redo();

    void resetAt(int index);

    int getWinner();

    void clearAt(int index);

    boolean isExpired();

    int getIndexAt(int index);

    void resetProgress();

    int getOffsetXAt(int index);

    String getCaption();

    int getOffsetYAt(int index);

    String getLabel();

    int getColorAt(int index);

    void resetScore();
}
