package com.cyvovex.ngan.dgmonsters.battle;

/**
 * Counts threshold crossings and re-arms only when the sign changes.
 */
public class ShakeCounter {
	int count = 0;
	float threshold;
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
	public void update(float value){
		// lastValue changes only when a shake is counted, so the sign is compared with the last
		// counted reading. A reading of exactly 0 never re-arms.
		if((lastValue > 0 && value < 0) || (lastValue < 0 && value > 0)){
			armed = true;
		}
		// Strict comparison, so a reading equal to the threshold is not counted.
		if(armed && (value < -threshold || value > threshold)) {
			this.count++;
			this.lastValue = value;
			armed = false;
			this.sound.play();
		}
	}
}
