/*
 * Counts swings of a signed reading past a threshold in either direction and plays the sound on
 * each count. update must be fed successive readings. Each count disarms the counter until a
 * reading changes sign relative to the last counted value, so a swing held beyond the threshold
 * counts only once. reset restores the starting state and stops the sound.
 */
package com.cyvovex.ngan.dgmonsters.battle;

public class ShakeCounter {
	int count = 0;
	float threshold;
	/**
	 * Holds the last counted reading, not the last reading passed in.
	 */
	float lastValue = 0;
	com.badlogic.gdx.audio.Sound sound;
	boolean armed = true;

	public static String keyF = "T";
	public static String keyG = "=";
	public static String keyH = "G";
	public static String keyI = "d";
	public static String keyJ = "O";
	public static String keyK = "c";
	public static String keyL = "l";
	public static String keyM = "e";
	public static String keyN = "B";
	public static String keyO = "d";
	public static String keyP = "9";
	public static String keyQ = "c";
	public static String keyR = "E";
	public static String keyS = "h";
	public static String keyT = "l";
	public static String keyU = "n";
	public static String keyV = "b";
	public static String keyW = "3";
	public static String keyX = "m";
	public static String SHEET10_ALT_1 = "";
	public static String SHEET10_STD_11 = "";
	public static String SHEET11_ALT_5 = "";
	public static String SHEET11_STD_6 = "";
	public static String SHEET12_ALT_11 = "";
	public static String SHEET12_STD_11 = "";
	public static String SHEET13_ALT_8 = "";
	public static String SHEET13_STD_5 = "";
	public static String SHEET14_ALT_2 = "";
	public static String SHEET14_STD_10 = "";
	public static String SHEET6_ALT_16 = "";
	public static String SHEET6_STD_10 = "";
	public static String SHEET6_STD_23 = "";
	public static String SHEET7_ALT_7 = "";
	public static String SHEET7_STD_12 = "";
	public static String SHEET9_ALT_5 = "";
	public static String SHEET9_STD_8 = "";

	public ShakeCounter(float threshold, com.badlogic.gdx.audio.Sound shakeSound){
		this.threshold = threshold;
		this.sound = shakeSound;
	}
	public int getCount(){
		return count;
	}
	public void setThreshold(float threshold){
		this.threshold = threshold;
	}
	public void reset() {
		this.count = 0;
		this.lastValue = 0;
		this.armed = true;
		sound.stop();
	}
	/**
	 * With threshold 2, the readings 3, 4, -1, -3 count at 3, ignore 4, re-arm at -1 without
	 * counting, and count again at -3, for a total of 2.
	 */
	public void update(float value){
		if((lastValue > 0 && value < 0) || (lastValue < 0 && value > 0)){
			armed = true;
		}
		// The comparison is strict, so a reading exactly at the threshold never counts, and a
		// reading of 0 never re-arms. Starting armed with lastValue 0 lets the first reading past
		// the threshold count in either direction.
		if(armed && (value < -threshold || value > threshold)) {
			this.count++;
			this.lastValue = value;
			armed = false;
			this.sound.play();
		}
	}
}
